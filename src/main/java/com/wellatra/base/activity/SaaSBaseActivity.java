/*
 * Base screen for the app's MVP activities. onCreate picks the status bar text style, installs a
 * shell layout with or without a custom title bar, and registers a broadcast that closes the
 * screen. It then runs init, which binds the content frame and forwards title bar taps to
 * overridable onNavi* hooks. Subclass layouts are inflated into that frame by the overridden
 * setContentView, so they can only be set after super.onCreate returns. Clicks pass through a
 * debounce before reaching onBtnClick, and two quick volume-down presses open the log screen when
 * logging is enabled.
 */
package com.wellatra.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.comm.log.LogMainActivity;
import com.wellatra.base.R;
import com.wellatra.base.common.receiver.BaseBroadcastReceiver;
import com.wellatra.mvp.activity.MvpBaseActivity;

import java.util.Vector;

import unnamed.ActivityTitleHelper;
import unnamed.BasePresenter;
import unnamed.BroadcastHelper;
import unnamed.CrashReporter;
import unnamed.Logger;
import unnamed.NaviBarHelper;
import unnamed.StatusBarUtil;
import unnamed.TouchPoint;

public abstract class SaaSBaseActivity<P extends BasePresenter> extends MvpBaseActivity<P> implements View.OnClickListener{

    /**
     * Updated with the coordinates of every dispatched touch, but only once something has assigned
     * it.
     */
    public TouchPoint touchPoint;
    public FrameLayout contentFrame;
    public NaviBarHelper titleBarHelper;
    public String activityName;

    public SaaSBaseActivity() {
        new Vector<>();
    }

    /**
     * 是否使用深色状态栏字体
     */
    public boolean isDarkStatusBar(){
        // Dark status bar text is asked for on API 23 and above; older versions get the light-text
        // mode.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    /**
     * 防止过快点击
     */
    public long lastClickTime = 0;
    public int doubleClickInterval = 300;//两次相同点击毫秒数

    /**
     * Returns true when fewer than doubleClickInterval ms have passed since the last accepted
     * click; rejected clicks do not move lastClickTime. With the 300 ms default, clicks at 1000,
     * 1200 and 1350 give false, true, false, because 1200 is 200 ms and 1350 is 350 ms after 1000.
     */
    public boolean isDoubleClick() {
        if (System.currentTimeMillis() - lastClickTime < doubleClickInterval)
            return true;
        lastClickTime = System.currentTimeMillis();
        return false;
    }


    public void onBtnClick(View view) {
    }

    @Override
    public void onClick(View v) {

        if (isDoubleClick()) {
            return;
        }

        onBtnClick(v);
    }


    /**
     * Must run after the shell layout is set, because it looks up flContent in it; each title bar
     * tap is handed the matching view from the helper.
     */
    public final void init() {

        contentFrame = findViewById(R.id.flContent);
        titleBarHelper =new NaviBarHelper(this);
        titleBarHelper.setTitleBarClickListener(new NaviBarHelper.TitleBarClickListener() {
            @Override
            public void onTitleClick() {
            }

            @Override
            public void onLeftClick() {
                onNaviLeftClick(titleBarHelper.views.getRlLeft());
            }

            @Override
            public void onRightClick() {
                onNaviRightClick(titleBarHelper.views.getmTvRight());
            }

            @Override
            public void onCenterClick() {
                onNaviCenterClick(titleBarHelper.views.getRlCenter());
            }

            @Override
            public void onRightSecondClick() {
                onNaviRightSecondClick(titleBarHelper.views.getmIvRight());
            }
        });
        new ActivityTitleHelper(this);

    }

    /**
     * 左侧
     */
    public void onNaviLeftClick(View leftBarView){
        // Default behaviour for the left title bar item; override to change it.
        finish();
    }

    /**
     * 中间
     */
    public void onNaviCenterClick(View centerBarView){

    }

    /**
     * 右侧
     */
    public void onNaviRightClick(View rightBarView){

    }

    /**
     * 右侧
     */
    public void onNaviRightSecondClick(View rightSecondBarView){

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(savedInstanceState!=null) {
            // Drops the saved fragment state under this key before super.onCreate reads the
            // bundle, so fragments are not restored from it.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        if(isDarkStatusBar()){
            StatusBarUtil.applyStatusBarLightMode(this);//设置状态栏黑色字体
        }else{
            StatusBarUtil.applyStatusBarDarkMode(this);
        }
        // Calls the superclass directly because the override below would add the shell into
        // contentFrame, which is still null here.
        super.setContentView(includeTitleBar() ?R.layout.common_activity_base:R.layout.common_activity_base_notitle);

        // Assigned before registering, since the receiver is registered here and unregistered in
        // onDestroy under this name.
        activityName=SaaSBaseActivity.class.getSimpleName();
        registerCloseActivityReceiver();
        init();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(touchPoint!=null){
            touchPoint.x=ev.getX();
            touchPoint.y=ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        BroadcastHelper.unregister(this,activityName);
        super.onDestroy();
    }


    public final void registerCloseActivityReceiver(){
        // Any broadcast with this action finishes the activity.
        BroadcastHelper.register(this, activityName,new BaseBroadcastReceiver.OnReceiveListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("onReceive9999","context:"+context);
                finish();
            }
        },"com.wellatra.saas.close.activity");
    }

    @Override
    public void finalize()throws Throwable{
        super.finalize();
        if(CrashReporter.getInstance()==null) return;
            CrashReporter.getInstance().unregisterPage(SaaSBaseActivity.class.getName());
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Subclass layouts go inside the shell's content frame rather than replacing the window
        // content; contentFrame is null until init runs.
        View view = View.inflate(this, layoutResID, null);
        contentFrame.addView(view);
    }

    /**
     * 根据需求判断是否要显示自定义标题栏
     */
    public boolean includeTitleBar(){
        return true;
    }

    /**
     * 连按两次音量减键打开日志界面
     */
    public long lastVolumeDownTime;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first press records the time and still reaches super; a second press within 500 ms
        // opens the log screen and is consumed. lastVolumeDownTime is not reset after opening.
        if(Logger.isEnabled() && keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
            if(System.currentTimeMillis() - lastVolumeDownTime < 500){
                Intent intent = new Intent(this, LogMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                //让第二次的点击消失掉
                return true;
            } else {
                lastVolumeDownTime = System.currentTimeMillis();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
