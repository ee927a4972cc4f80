/*
 * Runs a one-tap phone-number login through PaySdkFacade, and falls back to
 * RegisterAndLoginActivity when the SDK reports anything other than success. startLoginAuth is
 * called from onStart and onNewIntent. It resets the SDK, applies the page from
 * buildAuthViewConfig and requests a token, which presenter.oneKeyLogin exchanges for an account.
 * onLoginSuccess records analytics, sets the session account and asks for merchants by phone.
 * onMerchantsLoaded either opens ChooseMerchantActivity or saves the first live store and opens
 * LiveMainActivity. Back and cancel send the "com.wellatra.saas.close.activity" broadcast and
 * finish.
 */
package com.wellatra.media.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.reyun.tracking.sdk.Tracking;
import com.wellatra.live.R;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;
import com.wellatra.media.network.contract.OneKeyLoginContract$Presenter;
import com.wellatra.media.network.presenter.OneKeyLoginPresenter;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.MerchantDataVo;
import com.wellatra.media.vo.MerchantVo;
import com.wellatra.media.vo.OneKeyLoginVO;
import com.wellatra.media.vo.StoreVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsReporter;
import unnamed.LoginSession;
import unnamed.ReceiverRegistry;
import unnamed.PreferenceUtils;
import unnamed.DensityUtils;
import unnamed.OneKeyLoginView;
import unnamed.SystemBarConfig;
import unnamed.PaySdkFacade;
import unnamed.ActivityNavigator2;
import unnamed.ApiConfig2;
import unnamed.AppConfig2;

@PresenterInject(OneKeyLoginPresenter.class)
public class OneKeyLoginActivity extends MvpBaseActivity<OneKeyLoginContract$Presenter> implements
        OneKeyLoginView {

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    /**
     * close and pause run before start, so each call drops any earlier auth page before a new one
     * is configured and requested.
     */
    public final void startLoginAuth() {
        PaySdkFacade.getInstance().close();
        PaySdkFacade.getInstance().pause();
        PaySdkFacade.getInstance().start(buildAuthViewConfig());
        // First callback: any code other than 1000 sends the user to RegisterAndLoginActivity and
        // finishes; 1000 does nothing here.
        PaySdkFacade.getInstance().request(true, (code, result) -> {
                    Log.d("OneKeyLoginActivity", "callback001 ==> code: " + code + ", result: " + result);
                    if (code != 1000) {
                        ActivityNavigator2.navigate(this, RegisterAndLoginActivity.class);
                        finish();
                    }
                },
                (code, result) -> {
                    // the result carries the login token, so only the code is logged
                    Log.d("OneKeyLoginActivity", "callback002 ==> code: " + code);
                    // Second callback: 1000 carries JSON with the token, 1011 sends the close
                    // broadcast and finishes, and any other code falls back to
                    // RegisterAndLoginActivity.
                    if (code != 1000) {
                        if (code == 1011) {
                            sendBroadcast(new Intent("com.wellatra.saas.close.activity"));
                            finish();
                        } else {
                            ActivityNavigator2.navigate(this, RegisterAndLoginActivity.class);
                            finish();
                        }
                    } else {
                        try {
                            OneKeyLoginVO vo = new Gson().fromJson(result,
                                    OneKeyLoginVO.class);
                            presenter.oneKeyLogin(vo.getToken());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        // Because this runs in onStart, the auth page is rebuilt each time the activity becomes
        // visible again.
        super.onStart();
        startLoginAuth();
    }

    @Override
    public void onBackPressed() {
        sendBroadcast(new Intent("com.wellatra.saas.close.activity"));
        finish();
    }

    /**
     * 构建授权界面的配置信息
     *
     * @return SystemBarConfig 授权界面配置信息
     */
    public final SystemBarConfig buildAuthViewConfig() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This margin works in raw pixels; the builder offsets below are passed in px2dp units.
        // For example, on a 2000 px tall screen the row starts 1240 px down.
        layoutParams.setMargins(DensityUtils.dp2px(this, 10),
                (int) (DensityUtils.getScreenHeight(this) * 0.62), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        TextView tv = new TextView(this);
        tv.setText("其他登录方式");
        tv.setTextSize(12f);
        tv.setPadding(0, DensityUtils.dp2px(this, 10), 0, DensityUtils.dp2px(this, 10));
        tv.setTextColor(getResources().getColor(R.color.color_e6e6e6));
        RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tv.setLayoutParams(tvParams);
        relativeLayout.addView(tv);

        relativeLayout.setLayoutParams(layoutParams);

        // The title view is 42% of the screen height tall, in pixels, which lines up with the 0.42
        // number offset below.
        View titleLayout = LayoutInflater.from(this).inflate(R.layout.one_key_login_title, null);
        titleLayout.setLayoutParams(
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (DensityUtils.getScreenHeight(this) * 0.42)));

        SystemBarConfig.Builder builder = new SystemBarConfig.Builder();
        builder.setActivityAnim("shanyan_demo_fade_in_anim",
                "shanyan_dmeo_fade_out_anim");
        builder.setBackground(new ColorDrawable(Color.TRANSPARENT));
        builder.setDimAmount(0.0F);
        builder.setDialogMode(false);
        builder.setVirtualKeyHidden(false);
        builder.setVirtualKeyColor(0);
        builder.setToolbarHidden(false);

        builder.setLogoHidden(true);
        builder.setSloganHidden(true);
        builder.setNumberColor(getResources().getColor(R.color.color_e6));
        // The number, button and privacy offsets are 42%, 55% and 86% of the screen height after
        // px2dp. If px2dp gives 800, they come to 336, 440 and 688.
        builder.setNumberOffsetY((int) (DensityUtils.px2dp(this, DensityUtils.getScreenHeight(this)) * 0.42));
        builder.setNumberSize(18);
        builder.setNumberHeight(50);
        builder.setNumberOffsetX(0);

        builder.setLoginButtonText("立即登录");
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        builder.setLoginButtonTextColor(-1);
        builder.setLoginButtonBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff1c66_round_4));
        builder.setLoginButtonTextSize(16);
        builder.setLoginButtonHeight(42);
        builder.setLoginButtonOffsetY((int) (DensityUtils.px2dp(this, DensityUtils.getScreenHeight(this)) * 0.55));
        // The button is 40 units narrower than the px2dp screen width; if that width is 432, the
        // button is 392.
        builder.setLoginButtonWidth(
                DensityUtils.px2dp(this, DensityUtils.getScreenWidth(this)) - 40);
        builder.setPrivacyOne("示例直播服务协议",
                ApiConfig2.BASE_URL +
                        "resources/license" +
                        ".html");
        builder.setPrivacyTwo("隐私权政策", ApiConfig2.BASE_URL +
                "resources/secret.html");
        builder.setPrivacyColors(getResources().getColor(R.color.color_66), getResources().getColor(R.color.color_686ADB));
        // Only the first privacy text segment is set; the other four are empty.
        builder.setPrivacyText("登录注册即表示同意", "", "", "", "");
        builder.setPrivacyOffsetY((int) (DensityUtils.px2dp(this, DensityUtils.getScreenHeight(this)) * 0.86));
        builder.setPrivacyCheckBoxShown(true);
        // The privacy checkbox is shown and already checked.
        builder.setPrivacyChecked(true);

        builder.setPrivacyTextSize(12);
        builder.setPrivacyOffsetX(0);
        builder.setPrivacyPageEnabled(true);
        builder.setPrivacyTitleShown(true);

        builder.setPrivacyTitleColor(getResources().getColor(R.color.color_99));
        builder.setPrivacyTitleSize(13);
        builder.setPrivacyTitleHeight(32);
        builder.setPrivacyLayoutShown(true);
        builder.setBackButtonShown(false);
        // The title view is added with no click action; only the "other login" row below has one.
        builder.addCustomView(titleLayout, false, false, null);
        // Tapping the "other login" row leaves for RegisterAndLoginActivity and finishes.
        builder.addCustomView(relativeLayout, false, false, (context, actionEvent) -> {
            ActivityNavigator2.navigate(this, RegisterAndLoginActivity.class);
            finish();
        });
        return builder.build();
    }
    @Override
    public void onMerchantsLoaded(MerchantDataVo vo) {
        List<MerchantVo> merchantList = vo.getResults();
        List<MerchantVo> liveStoreList = vo.getList();
        // Any entry in results goes to ChooseMerchantActivity; this check comes before the
        // live-store list is looked at.
        if ((merchantList != null && merchantList.size() > 0)) {
            ActivityNavigator2.navigate(this, ChooseMerchantActivity.class);
            finish();
        } else {
            // With both lists empty, the user also goes to ChooseMerchantActivity.
            if (liveStoreList == null || liveStoreList.size() <= 0) {
                ActivityNavigator2.navigate(this, ChooseMerchantActivity.class);
                finish();
                return;
            }
            // Only the first live store is used; it is flagged as a live small store and saved as
            // the merchant.
            liveStoreList.get(0).setLiveSmallStore(true);
            LoginSession.getInstance().saveMerchant(this, liveStoreList.get(0));

            // This saves the account that onLoginSuccess put in the session.
            LoginSession.getInstance().saveAccount(this);
            // The old store is cleared in the session and in "SP_KEY_STORE" before the new one is
            // saved.
            LoginSession.getInstance().setStore(null);

            PreferenceUtils.putString(this, "SP_KEY_STORE", "");

            // The store is built from the first live store's pid, storeId and shopName, with head
            // set to true and privilege type 1.
            StoreVo storeVo = new StoreVo();
            storeVo.setPid(liveStoreList.get(0).getPid());
            storeVo.setHead(true);
            storeVo.setStoreId(liveStoreList.get(0).getStoreId());
            storeVo.setStoreName(liveStoreList.get(0).getShopName());
            storeVo.setPrivilegeType(1);
            LoginSession.getInstance().saveStore(this, storeVo);
            LoginSession.getInstance().saveEnterFrom(OneKeyLoginActivity.this, 0);

            // The "enter_from" extra matches the value 0 just saved with saveEnterFrom.
            Intent intent = new Intent(this, LiveMainActivity.class);
            intent.putExtra("enter_from", 0);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onLoginSuccess(AccountVo data) {
        if (data != null) {
            // The phone number is stored under the key "accountid".
            AppConfig2.getInstance().putValue("accountid", data.getPhone());
            // A registration is tracked only for a new account; the login is tracked every time.
            if (data.isNewWid()) {
                Tracking.setRegisterWithAccountID(String.valueOf(data.getWid()));
            }

            Tracking.setLoginSuccessBusiness(String.valueOf(data.getWid()));
            trackLoginClick();
            // The session account is set before the merchant request, so onMerchantsLoaded saves
            // this account.
            LoginSession.getInstance().setAccount(data);
            presenter.loadMerchantsByPhone(data.getPhone(), 1);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // className comes from the base activity and is passed to ReceiverRegistry before the
        // layout is set.
        ReceiverRegistry.unregisterReceivers(this, this.className);
        setContentView(R.layout.activity_one_key_login);
        trackPageView();
    }
    /**
     * Uses the same pagename as trackPageView and differs only in the element and event type.
     */
    public final void trackLoginClick() {
        Map<String, Object> event = new HashMap<>();
        event.put("pagename", "loginApp_onekey");
        event.put("elementid", "user_login");
        event.put("eventtype", "tap");
        AnalyticsReporter.report(event);
    }

    public final void trackPageView() {
        Map<String, Object> event = new HashMap<>();
        event.put("pagename", "loginApp_onekey");
        event.put("elementid", "pv");
        event.put("eventtype", "view");
        AnalyticsReporter.report(event);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent restarts the auth flow on the existing instance.
        startLoginAuth();
    }

    @Override
    public void onDestroy() {
        // The SDK is shut down before the base class tears the activity down.
        PaySdkFacade.getInstance().close();
        PaySdkFacade.getInstance().pause();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key after the close broadcast; other keys go to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sendBroadcast(new Intent("com.wellatra.saas.close.activity"));
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
