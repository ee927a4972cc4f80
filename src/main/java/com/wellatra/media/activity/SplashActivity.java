/*
 * Runs the launch screen. It requests phone-state, camera and microphone permissions, and
 * whichever way the user answers, it starts the tracking SDK, stores a device id, starts a
 * navigation timer and sends an activation event at most once. After two seconds the timer routes
 * by LoginSession: logged-in users with a chosen merchant go to a live or SaaS home screen or to
 * store selection, and everyone else goes to OneKeyLoginActivity. timerDisposable is shared by the
 * timer callback and onDestroy, which both dispose it.
 */
package com.wellatra.media.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.reyun.tracking.sdk.Tracking;
import com.wellatra.live.R;
import com.wellatra.livestreamingsdk.base.BaseApplication;
import com.wellatra.media.AppApplication;
import com.wellatra.livemanager.activity.ChooseStoreActivity;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;
import com.wellatra.media.network.contract.SplashContract$Presenter;
import com.wellatra.media.network.presenter.SplashPresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityNavigator2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AnalyticsReporter;
import unnamed.AppConfig2;
import unnamed.ChannelUtils;
import unnamed.DebugConfig;
import unnamed.DeviceInfoUtils;
import io.reactivex.disposables.Disposable;
import unnamed.LoginSession;
import io.reactivex.Flowable;
import unnamed.PermissionListener;
import unnamed.PermissionResult;
import unnamed.PermissionUtils;
import unnamed.PrefsHelper;
import io.reactivex.schedulers.Schedulers;
import unnamed.SplashView;

@PresenterInject(SplashPresenter.class)
public class SplashActivity extends MvpBaseActivity<SplashContract$Presenter> implements SplashView {

  /**
   * Subscription to the navigation timer. It is disposed after navigation, or in onDestroy if the
   * activity closes first.
   */
  public Disposable timerDisposable;

  @Override
  public boolean includeTitleBar() {
    // The splash layout is shown without the base activity's title bar.
    return false;
  }

  /**
   *
   * 2秒延时跳转
   */
  public final void startTimer() {
    // interval first emits after 2 seconds and then every second, delivered on the main thread.
    // Each path through the callback below disposes the subscription on its first run, so later
    // ticks are not handled.
    timerDisposable = Flowable.interval(2, 1, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(time -> {
          // Skips a tick that arrives while the activity is already closing.
          if (isFinishing()) {
            return;
          }
          if (LoginSession.getInstance().isLoggedIn()) {
            if(LoginSession.getInstance().isMerchantSelected()){
              // The small-store branch passes the entry source along, disposes and finishes right
              // away. The other branches fall through to the shared dispose and finish at the end.
              if(LoginSession.getInstance().getMerchant().isLiveSmallStore()) {
                Intent intent = new Intent(SplashActivity.this, LiveMainActivity.class);
                intent.putExtra("enter_from",LoginSession.getInstance().getEnterFrom());
                startActivity(intent);
                timerDisposable.dispose();
                finish();
                return;
              }else if(LoginSession.getInstance().getMerchant().isHasStore()){
                // Merchants that have stores go straight to the SaaS home only once a store is
                // chosen; otherwise they go to ChooseStoreActivity first.
                if (LoginSession.getInstance().isStoreSelected()) {
                  startActivity(new Intent(this,SaaSLiveMainActivity.class));
                } else {
                  ActivityNavigator2.start(SplashActivity.this, ChooseStoreActivity.class);
                }
              }else{
                ActivityNavigator2.start(SplashActivity.this, SaaSLiveMainActivity.class);
              }
            }else{
              ActivityNavigator2.start(SplashActivity.this, OneKeyLoginActivity.class);
            }
          }else{
            ActivityNavigator2.start(SplashActivity.this, OneKeyLoginActivity.class);
          }

          timerDisposable.dispose();
          finish();
        });
  }

  /**
   * 启动上报
   * 启动设备和渠道
   */
  public final void reportActivation(){
    // The firstActive preference makes the report run until the flag is stored. It is read here
    // and set to true after the event is sent.
    boolean activated = PrefsHelper.getBoolean(AppApplication.getInstance(), "firstActive");
    if (activated) {
      return;
    }
    Map<String, Object> params = new HashMap<>();
    params.put("pagename", "activationApp");//上报当前所在页面
    params.put("elementid", "pv");//当前所在页面的标示
    params.put("eventtype", "view");//事件类型
    // The channel name goes with the page, element and event-type keys above.
    params.put("channel", ChannelUtils.getChannel());
    // 行为统计
    AnalyticsReporter.report(params);
    //添加启动点
    PrefsHelper.putBoolean(BaseApplication.getInstance(),"firstActive",true);
    Log.d("AppApplication","启动点");
  }
  public final void initTracking(){
    // Tracking debug output follows the app's debug flag, and the channel id is read from the
    // manifest meta-data key BUGLY_APP_CHANNEL.
    Tracking.setDebugMode(DebugConfig.isDebug);
    Tracking.initWithKeyAndChannelId(this.getApplication(), "YOUR_TRACKING_APP_KEY",
        DeviceInfoUtils.getMetaDataString(this,"BUGLY_APP_CHANNEL"));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTheme(R.style.AppTheme_Launcher);
    setContentView(R.layout.activity_splash);
    // Both callbacks run the same startup steps in the same order and differ only in how the
    // device id is stored.
    PermissionUtils.request(this, new PermissionListener() {
      @Override
      public void onDenied(PermissionResult permission) {//权限已拒绝
        initTracking();

        // Without the permission, a fixed text is stored as deviceid in place of the device
        // lookup.
        PrefsHelper.putString("deviceid","未获得");
        startTimer();
        // The report is wrapped so that any exception from it is printed rather than breaking
        // startup. The timer is already running by this point.
        try {
          reportActivation();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onGranted(PermissionResult permission) {//权限已授予
        initTracking();
        PrefsHelper.putString("deviceid",DeviceInfoUtils.getDeviceId2(BaseApplication.getInstance()));
        // The stored id is also copied into AppConfig2, which the denied path does not do.
        AppConfig2.getInstance().putValue("deviceid",PrefsHelper.getString("deviceid"));
        startTimer();
        try {
          reportActivation();
        } catch (Exception e) {
            e.printStackTrace();
        }
      }
    },"android.permission.READ_PHONE_STATE","android.permission.CAMERA","android.permission.RECORD_AUDIO");
  }

  @Override
  public void onDestroy() {
    // Stops the timer if the activity is destroyed before navigating, so the callback cannot open
    // another screen afterwards.
    if (timerDisposable != null && !timerDisposable.isDisposed()) {
      timerDisposable.dispose();
    }
    super.onDestroy();
  }
}
