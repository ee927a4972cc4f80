/*
 * Runs a one-tap phone login through the SdkManager authorization page and falls back to
 * RegisterAndLoginActivity whenever that path cannot go on. onCreate and onNewIntent request the
 * login config, and a config status of 1 leads to startOneKeyAuth. That method resets the SDK,
 * installs the page from buildAuthPageConfig and reacts to two callbacks. A 1000 code on the
 * second callback hands the token to PairCodePresenter, whose key pair reaches onKeyPairReady.
 * There a fresh AES key is wrapped with RSA and sent through presenter.oneKeyLogin. onLoginSuccess
 * then encrypts the returned tokens with the key it receives, saves the account and opens
 * ChooseMerchantActivity.
 */
package com.wellatra.livemanager.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.base.user.model.res.PrivacyVersionResp;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.vo.AccountVo;
import com.wellatra.livemanager.R;
import com.wellatra.livemanager.network.contract.OneKeyLoginContract$Presenter;
import com.wellatra.livemanager.network.presenter.OneKeyLoginPresenter;
import com.wellatra.livemanager.response.KeyPairVo;
import com.wellatra.livemanager.response.LoginConfigVo;
import com.wellatra.livemanager.response.OneKeyLoginVO;
import com.wellatra.livemanager.security.PairCodePresenter;
import com.wellatra.routerannotation.Router;

import java.util.HashMap;
import java.util.Map;

import unnamed.AesUtils;
import unnamed.BroadcastHelper;
import unnamed.CommonParams;
import unnamed.DebugLogger;
import unnamed.DensityUtils;
import unnamed.LocalStorage;
import unnamed.NavigationUtils;
import unnamed.OneKeyLoginCallback;
import unnamed.OneKeyLoginView;
import unnamed.ProtocolPopupWindow;
import unnamed.ResultListener;
import unnamed.RsaUtils;
import unnamed.SdkManager;
import unnamed.SessionManager;
import unnamed.StatisticHelper;
import unnamed.UiConfig;
import unnamed.WebConfig;

/**
 * 描述：一键登录
 */
@Router
@PresenterInject(OneKeyLoginPresenter.class)
public class OneKeyLoginActivity extends MvpBaseActivity<OneKeyLoginContract$Presenter>
        implements OneKeyLoginView, OneKeyLoginCallback {
    /**
     * Created on first show and reused after that. Shown over authContainer.
     */
    public ProtocolPopupWindow loginPopup; // 协议弹窗
    /**
     * A new one is built for each 1000 code on the second login callback. It is handed this
     * activity through getView before loadKeyPair receives the token.
     */
    public PairCodePresenter pairCodePresenter;

    /**
     * Stays null until buildAuthPageConfig runs, and each build replaces it with a new container.
     */
    public RelativeLayout authContainer;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BroadcastHelper.register(this, TAG);
        setContentView(R.layout.activity_one_key_login);
        DebugLogger.log("onCreate");
        trackPageView();
        // The config result comes back through onLoginConfig.
        presenter.loadOneKeyLoginConfig(1);
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        DebugLogger.log("onStart");
    }

    /**
     * 配置请求结果
     */
    @Override
    public void onLoginConfig(LoginConfigVo loginConfigVo) {
        // Only a config status of exactly 1 starts one-tap auth. A null response, a null status or
        // any other value opens RegisterAndLoginActivity and finishes this page.
        if (loginConfigVo != null && loginConfigVo.getConfigStatus() != null
                && (1 == loginConfigVo.getConfigStatus())) {
            startOneKeyAuth();
        } else {
            NavigationUtils.startActivitySafely(this, RegisterAndLoginActivity.class);
            finish();
        }
    }

    /**
     * 开启授权登录
     */
    public final void startOneKeyAuth() {
        // Releasing and quitting first clears any earlier auth run. For example, onNewIntent
        // reloads the config and runs startOneKeyAuth again on the same activity.
        SdkManager.getInstance().release();
        SdkManager.getInstance().quitLoginPage();
        // Building the theme here also recreates authContainer, which later serves as the popup's
        // anchor.
        SdkManager.getInstance().setAuthThemeConfig(buildAuthPageConfig());
        SdkManager.getInstance().requestLogin(true, (i, o) -> {
            DebugLogger.log("OneKeyLoginActivity--callback001 ==> code: " + i + ", result: " + o);
            // The first callback acts only on codes other than 1000, which open
            // RegisterAndLoginActivity and close this page. A 1000 code only logs.
            if (i != 1000) {
                // 其他code值，跳转到注册登录界面
                NavigationUtils.startActivitySafely(this, RegisterAndLoginActivity.class);
                finish();
            }
        }, (i, o) -> {
            DebugLogger.log("OneKeyLoginActivity--callback002 ==> code: " + i + ", result: " + o);
            // Any code other than 1000 ends this page. Code 1011 sends the same close broadcast as
            // the back key, and every other code first opens RegisterAndLoginActivity.
            if (i != 1000) {
                if (i != 1011) {
                    NavigationUtils.startActivitySafely(this, RegisterAndLoginActivity.class);
                } else {
                    Intent intent4 = new Intent("com.wellatra.saas.close.activity");
                    sendBroadcast(intent4);
                }
                finish();
            } else {
                try {
                    // Any exception while parsing the result or reading its token is only printed.
                    // The user then stays on the auth page with no further step.
                    OneKeyLoginVO oneKeyLoginVO = new Gson().fromJson(o, OneKeyLoginVO.class);
                    pairCodePresenter = new PairCodePresenter();
                    pairCodePresenter.getView(this);
                    pairCodePresenter.loadKeyPair(oneKeyLoginVO.getToken());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Two (firm, code) pairs drive the protocol popup: (3, 0) shows it and (2, 1) dismisses
        // it. All other pairs are ignored.
        SdkManager.getInstance().setResultListener(new ResultListener() {
            @Override
            public void onResult(int firm, int code, String msg) {
                if (firm == 2 && code == 1) {
                    closeLoginPopup(OneKeyLoginActivity.this);
                } else if (firm == 3 && code == 0) {
                    showLoginPopupFor(OneKeyLoginActivity.this);
                }
            }
        });
    }

    /**
     * Used from the anonymous listener above, and only forwards to the instance method.
     */
    public static void showLoginPopupFor(OneKeyLoginActivity loginActivity) {
        loginActivity.showLoginPopup();
    }

    public static void closeLoginPopup(OneKeyLoginActivity loginActivity) {
        loginActivity.dismissLoginPopup();
    }

    public final void showLoginPopup() {
        if (loginPopup == null) {
            loginPopup = new ProtocolPopupWindow(this);
        }
        if (!loginPopup.isShowing()) {
            // The popup is 86% of the screen height, so a 2000 px screen gives 1720 px. The int
            // cast drops the fraction.
            int ph = (int) (DensityUtils.getScreenHeight(this) * 0.86);
            // A show request while the popup is already up is ignored, so repeated (3, 0) results
            // never stack popups.
            loginPopup.show(authContainer, ph);
        }
    }


    @Override
    public void onDestroy() {
        // Matches the reset at the start of startOneKeyAuth, so the SDK page is torn down with the
        // activity.
        SdkManager.getInstance().release();
        SdkManager.getInstance().quitLoginPage();
        super.onDestroy();
    }

    public final void dismissLoginPopup() {
        if (loginPopup != null && loginPopup.isShowing()) {
            loginPopup.dismiss();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An existing instance that receives a new intent restarts the whole flow from the config
        // request.
        presenter.loadOneKeyLoginConfig(1);
    }

    /**
     * 拦截返回键：发送关闭广播并结束当前页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, and onBackPressed does the same. Both send the close broadcast
        // and finish instead of using the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent4 = new Intent("com.wellatra.saas.close.activity");
            sendBroadcast(intent4);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 构建授权页配置
     */
    public final UiConfig buildAuthPageConfig() {
        UiConfig.Builder cpConfig = new UiConfig.Builder();
        authContainer = new RelativeLayout(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The container's top margin is 62% of the screen height, e.g. 1240 px on a 2000 px
        // screen. That places it below the title view, which takes 42% (840 px on the same
        // screen).
        params.setMargins(DensityUtils.dp2px(this, 10), (int) (DensityUtils.getScreenHeight(this) * 0.62), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        TextView otherTo = new TextView(this);
        otherTo.setText("其他登录方式");
        otherTo.setTextSize(12f);
        otherTo.setPadding(0, DensityUtils.dp2px(this, 10), 0, DensityUtils.dp2px(this, 10));
        otherTo.setTextColor(getResources().getColor(R.color.color_e6e6e6));
        RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherTo.setLayoutParams(textLayoutParams);
        authContainer.addView(otherTo);
        authContainer.setLayoutParams(params);
        View title = LayoutInflater.from(OneKeyLoginActivity.this).inflate(R.layout.one_key_login_title, null);
        int h = (int) (DensityUtils.getScreenHeight(this) * 0.42);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
        title.setLayoutParams(params2);
        PrivacyVersionResp resp = null;
        // A stored privacy-version JSON with a non-empty url overrides the second protocol link. A
        // missing string, a parse error or an empty url falls back to the secret1_1 page under
        // WebConfig.baseUrl.
        String privacyJson = LocalStorage.getString("privacy_version");
        try {
            resp = new Gson().fromJson(privacyJson, PrivacyVersionResp.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String productPolicy = null;
        if (resp != null && !TextUtils.isEmpty(resp.getUrl())) {
            productPolicy = resp.getUrl();
        } else {
            productPolicy = WebConfig.baseUrl + "resources/secret1_1.html";
        }
        cpConfig.setNavBackground(new ColorDrawable(getResources().getColor(R.color.transparent)));
        cpConfig.setNavAlpha(0f);
        cpConfig.setNavShadowVisible(false);
        cpConfig.setNavTitleVisible(false);
        cpConfig.setStatusBarStyle(0);
        cpConfig.setStatusBarLightMode(false);
        cpConfig.setNavTransparent(true);
        cpConfig.setAuthPageFullScreen(true);
        cpConfig.setSloganColor(getResources().getColor(R.color.color_e6));
        cpConfig.setLogoTop((int) (DensityUtils.percentOf(this, DensityUtils.getScreenHeight(this)) * 0.42));
        cpConfig.setSloganTextSize(18);
        cpConfig.setSloganTop(50);
        cpConfig.setLoginBtnOffset(0);
        cpConfig.setLoginBtnText("立即登录");
        cpConfig.setLoginBtnTextColor(Color.WHITE);
        cpConfig.setLoginBtnBackground(ContextCompat.getDrawable(this, R.drawable.btn_bg_ff1c66_round_4));
        cpConfig.setLoginBtnTextSize(16);
        cpConfig.setLoginBtnHeight(42);
        cpConfig.setLoginBtnTop((int) (DensityUtils.percentOf(this, DensityUtils.getScreenHeight(this)) * 0.55));
        cpConfig.setLoginBtnWidth(DensityUtils.percentOf(this, DensityUtils.getScreenWidth(this)) - 40);
        cpConfig.setFirstProtocol("微盟直播服务协议", WebConfig.baseUrl + "resources/license.html");
        cpConfig.setSecondProtocol("个人信息处理规则", productPolicy);
        cpConfig.setProtocolColors(getResources().getColor(R.color.color_66), getResources().getColor(R.color.color_686ADB));
        cpConfig.setProtocolTextColor(getResources().getColor(R.color.colorPrimary));
        cpConfig.setProtocolLinkColor(getResources().getColor(R.color.colorPrimary));
        cpConfig.setProtocolCheckedDefault(true);
        cpConfig.setCheckBoxMargin(10);
        cpConfig.setCheckBoxColor(getResources().getColor(R.color.white));
        cpConfig.setNavBackIcon(getResources().getDrawable(R.drawable.bg_back));
        cpConfig.setAgreeText("已阅读并同意", "", "", "", "");
        cpConfig.setProtocolTop((int) (DensityUtils.percentOf(this, DensityUtils.getScreenHeight(this)) * 0.86));
        cpConfig.setProtocolCenter(true);
        cpConfig.setCheckBoxVisible(false);
        cpConfig.setProtocolTextSize(13);
        cpConfig.setProtocolMarginTop(0);
        cpConfig.setProtocolTextBold(true);
        cpConfig.setCheckBoxPadding(16, 16);
        cpConfig.setUncheckedIcon(getResources().getDrawable(R.drawable.icon_privacy_police_check));
        cpConfig.setCheckedIcon(getResources().getDrawable(R.drawable.icon_privacy_police_checked));
        cpConfig.setCheckBoxSize(6, 1);
        cpConfig.setAuthPhoneColor(getResources().getColor(R.color.color_99));
        cpConfig.setAuthPhoneSize(13);
        cpConfig.setAuthPhoneTop(30);
        cpConfig.setAuthPhoneVisible(true);
        cpConfig.setAuthPhoneBold(false);
        // The title view gets no click handler. Only authContainer, added next, reacts to taps.
        cpConfig.addCustomView(title, false, false, null);
        // 点击“其他登录方式”跳转到注册登录界面
        cpConfig.addCustomView(authContainer, false, false, (context, view) -> {
            NavigationUtils.startActivitySafely(OneKeyLoginActivity.this, RegisterAndLoginActivity.class);
            finish();
        });
        return cpConfig.build();
    }

    @Override
    public void onBackPressed() {
        Intent intent4 = new Intent("com.wellatra.saas.close.activity");
        sendBroadcast(intent4);
        finish();
    }

    @Override
    public void onLoginSuccess(AccountVo accountVo, String key) {
        // A null account is ignored with no fallback, so the user stays on this page.
        if (accountVo != null) {
            CommonParams.getInstance().put("accountid", accountVo.getPhone());
            trackLoginClick();
            accountVo.setDynamicKey(key);
            // Token, refresh token and sign salt are each replaced by their AES encryption under
            // the same key. That key is also stored on the account through setDynamicKey, and only
            // then is the account saved.
            String access_token = AesUtils.encrypt(accountVo.getToken(), key);
            String refresh_token = AesUtils.encrypt(accountVo.getRefreshToken(), key);
            String scrateKey = AesUtils.encrypt(accountVo.getSignSalt(), key);
            accountVo.setToken(access_token);
            accountVo.setRefreshToken(refresh_token);
            accountVo.setSignSalt(scrateKey);
            SessionManager.getInstance().saveAccount(accountVo);
            // Unlike the fallback paths, this one does not finish the activity.
            NavigationUtils.startActivitySafely(OneKeyLoginActivity.this, ChooseMerchantActivity.class);
        }
    }

    /**
     * Both tracking events share the page name and differ only in elementid and eventtype. The
     * pv/view event fires on creation, and the user_login/tap event fires after a non-null login.
     */
    public final void trackPageView() {
        Map<String, Object> params = new HashMap<>();
        params.put("pagename", "loginApp_onekey");
        params.put("elementid", "pv");
        params.put("eventtype", "view");
        StatisticHelper.trackEvent(params);
    }

    public final void trackLoginClick() {
        Map<String, Object> params = new HashMap<>();
        params.put("pagename", "loginApp_onekey");
        params.put("elementid", "user_login");
        params.put("eventtype", "tap");
        StatisticHelper.trackEvent(params);
    }

    @Override
    public void onKeyPairReady(CharSequence numbers, KeyPairVo keyPairVo) {
        // A null key pair shows a toast and stops, leaving the user on the auth page.
        if (keyPairVo == null) {
            showToast("验证失败！");
            return;
        }
        // A new AES key is made for each attempt. Only its RSA-wrapped form, made with the key
        // pair's public key, goes out as keyValue. The plain key is passed to the presenter beside
        // it.
        String dynamicKey = AesUtils.generateKey();
        String keyValue = RsaUtils.encrypt(dynamicKey, keyPairVo.getPublicKey());
        presenter.oneKeyLogin(numbers.toString(), keyPairVo.getShortKey(), keyValue, dynamicKey);
    }

    @Override
    public void onLoginFallback() {
        // The same exit as a failed config or a failing auth code.
        NavigationUtils.startActivitySafely(OneKeyLoginActivity.this, RegisterAndLoginActivity.class);
        finish();
    }
}
