/*
 * Shows one settings screen with the app version, a sentence of clickable agreement links, log
 * upload, a complaint hotline dialog and the account cancellation entry. onCreate reads the isWos
 * extra, binds views, then builds the agreement text, so protocolText exists before the first span
 * pass. The sentence lives in protocolBuilder. Presenter callbacks append optional titles to it
 * and rebuild every span from the whole string. Clicks go through onBtnClick, and upload and
 * presenter results come back through the callback methods further down.
 */
package com.wellatra.livemanagernew.activity.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.base.user.model.res.PrivacyVersionResp;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.activity.WebViewActivity;
import com.wellatra.livebase.base.liveutils.LiveUtilsActivity;
import com.wellatra.livemanagernew.R;
import com.wellatra.livemanagernew.activity.LogoffActivity;
import com.wellatra.livemanagernew.network.contract.NickNameContract$Presenter;
import com.wellatra.livemanagernew.network.presenter.NickNamePresenter;
import com.wellatra.livemanagernew.response.AnchorProtocolStatusResp;
import com.wellatra.livemanagernew.response.CooperationAgreementResp;
import com.wellatra.livemanagernew.response.LogoutVo;
import com.wellatra.livemanagernew.response.UserManagedInfoResp;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DebugFlags;
import unnamed.HotlineDialog;
import unnamed.LiveAnalytics;
import unnamed.LocalStorage;
import unnamed.LogFileUtils;
import unnamed.MediaPicker;
import unnamed.NavigationUtils;
import unnamed.ProtocolView;
import unnamed.LogUploadCallback;
import unnamed.UrlConfig;
import unnamed.WebViewNavigator;
import unnamed.CommonParams;
import unnamed.DialogHelper2;
import unnamed.SessionManager;

/**
 * 应用信息
 */
@PresenterInject(NickNamePresenter.class)
public class AppInfoActivity extends MvpBaseActivity<NickNameContract$Presenter> implements ProtocolView, MediaPicker.UploadCallback {

    public ConstraintLayout logLayout;  //日志管理
    public ConstraintLayout complaintsLayout; //投诉电话

    public TextView versionText;
    public TextView protocolText;
    public ImageView iconView;

    /**
     * Media upload helper used as the upload callback target. It is configured once in initData
     * and reports back through onUploaded and onUploadFailed.
     */
    public MediaPicker immersionBar;
    public HotlineDialog hotlineDialog;
    /**
     * Stays true unless the launching intent carries isWos=false. When false, the cooperation
     * agreement is also requested, which can add one more link.
     */
    public boolean isWos = true;//默认true

    /**
     * Agreement sentence shared by all span passes. Titles are only appended, never removed, and
     * each append is guarded by a contains check so repeated callbacks add no duplicates.
     */
    public StringBuilder protocolBuilder;
    /**
     * idCard and userName are filled by showAnchorProtocolStatus and stay null until then. The
     * cooperation link click passes them to the presenter.
     */
    public String idCard;
    /**
     * Set from showCooperationAgreement and opened by the settlement agreement link.
     */
    public String htmlUrl;
    public String userName;
    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_activity_app_info);
        // Read before initData, which uses it to decide whether to request the cooperation
        // agreement.
        isWos = getIntent().getBooleanExtra("isWos",true);
        mNaviBarHelper.setTitle(R.string.title_app_security);
        // initViews must run first: applyProtocolSpans in initData writes into protocolText, which
        // is null until initViews finds it.
        initViews();
        initData();
    }

    public final void initData() {
        immersionBar = MediaPicker.newInstance(this);
        immersionBar.setCropEnabled(true);
        immersionBar.setCallback(this);
        // Upload target id and crop parameters are passed through unchanged to the helper.
        immersionBar.setDirectUpload(true, 100100473);
        immersionBar.setCropParam(true, 300.0F, 1.0F);

        //显示协议
        protocolBuilder = new StringBuilder();
        // The sentence always starts with these three fixed titles, so their indexOf lookups below
        // never return -1.
        protocolBuilder.append("我已经阅读并同意《示例直播服务协议》《个人信息处理规则》《禁售商品管理规范》");
        // Shows the base links right away. The presenter calls that follow may extend the sentence
        // and rebuild it.
        applyProtocolSpans(protocolBuilder.toString());
        presenter.checkAnchorProtocol(isWos);
        if(!isWos){
            presenter.loadCooperationAgreement(false);
        }
    }

    /**
     * Builds a fresh SpannableString from the full text on every call, so the spans from earlier
     * passes are discarded rather than stacked. Each title gets a ClickableSpan whose underline is
     * turned off in updateDrawState. LinkMovementMethod is set at the end so the spans receive
     * taps.
     */
    public final void applyProtocolSpans(String message) {
        final SpannableString spannableString = new SpannableString(message);
        // 前缀“我已经阅读并同意”置灰
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_99)), 0, 8,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        int indexLiveService = message.indexOf("《示例直播服务协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick( @NonNull View widget) {
                WebViewActivity.startWebView(AppInfoActivity.this, "", UrlConfig.baseUrl + "resources/license.html", true);
            }

            @Override
            public void updateDrawState( @NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, indexLiveService, indexLiveService + "《示例直播服务协议》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        int indexInfoRule = message.indexOf("《个人信息处理规则》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick( @NonNull View widget) {
                String privacyUrl = null;
                // The privacy URL comes from a JSON string kept in local storage under
                // privacy_version.
                String storeUrl = LocalStorage.getString("privacy_version");
                PrivacyVersionResp privacyVersionResp = null;
                try {
                    // A parse failure is caught and leaves privacyVersionResp null, which the
                    // check below handles like a missing URL.
                    privacyVersionResp = new Gson().fromJson(storeUrl, PrivacyVersionResp.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Falls back to the bundled page under UrlConfig.baseUrl when nothing is stored,
                // the JSON is bad, or the URL is empty.
                if (privacyVersionResp == null || TextUtils.isEmpty(privacyVersionResp.getUrl())) {
                    privacyUrl = UrlConfig.baseUrl + "resources/secret1_1.html";
                } else {
                    privacyUrl = privacyVersionResp.getUrl();
                }
                WebViewActivity.startWebView(AppInfoActivity.this, "", privacyUrl, true);
            }

            @Override
            public void updateDrawState( @NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, indexInfoRule, indexInfoRule + "《个人信息处理规则》".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        int indexComRule = message.indexOf("《禁售商品管理规范》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick( @NonNull View widget) {
                WebViewActivity.startWebView(AppInfoActivity.this, "禁售商品管理规范", UrlConfig.baseUrl + "resources/goodsbansale.html", true);
            }

            @Override
            public void updateDrawState( @NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, indexComRule, indexComRule + "《禁售商品管理规范》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Optional title, present only after showAnchorProtocolStatus has appended it, so the span
        // is added only when indexOf finds it.
        int indexCoopRule = message.indexOf("《直播合作协议》");
        if(indexCoopRule != -1) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Uses the idCard and userName stored from the protocol status response, plus
                    // the phone of the current session account.
                    presenter.loadCooperationAgreementContent(idCard, userName, SessionManager.getInstance().getAccount().getPhone());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, message.indexOf("《直播合作协议》"), indexCoopRule + "《直播合作协议》".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // Optional title, appended only by showCooperationAgreement when it received a non-empty
        // htmlUrl.
        int indexCoopAccountRecharge = message.indexOf("《富民银行委托结算服务协议》");
        if(indexCoopAccountRecharge != -1) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebViewNavigator.open(AppInfoActivity.this,htmlUrl,"富民银行委托结算服务协议");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, message.indexOf("《富民银行委托结算服务协议》"), indexCoopAccountRecharge + "《富民银行委托结算服务协议》".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        protocolText.setText(spannableString);
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void initViews() {
        logLayout = findViewById(R.id.cl_log);
        // The listeners are registered with this activity. Taps are handled in onBtnClick by view
        // id.
        logLayout.setOnClickListener(this);
        complaintsLayout = findViewById(R.id.cl_complaints_hotline);
        complaintsLayout.setOnClickListener(this);
        findViewById(R.id.tv_logoff).setOnClickListener(this);
        versionText = findViewById(R.id.tv_app_version);
        protocolText = findViewById(R.id.tv_protocol);
        iconView = findViewById(R.id.icon);
        // The icon only becomes clickable in debug builds. onBtnClick checks the flag again before
        // opening the tools screen.
        if(DebugFlags.enabled){
            iconView.setOnClickListener(this);
        }

        PackageManager pm = getPackageManager();
        try {
            // If the package lookup fails, the exception is only printed and versionText keeps its
            // layout text.
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            versionText.setText("v" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        if(v.getId() == R.id.cl_log){
            DialogHelper2.show(getFragmentManager(),
                    "温馨提示",
                    getResources().getString(R.string.notice_upload_live_log),
                    "取消","确定上传",null,
                    view -> {
                        // Each check exits before showLoading, so no loading state is left open on
                        // these early returns.
                        if (!LogFileUtils.isExternalStorageMounted()) {
                            showToast("SD卡不可用！");
                            return;
                        }
                        File file = new File(LiveAnalytics.logDirectory);
                        if (!file.exists()) {
                            showToast("暂无日志可以上传");
                            return;
                        }
                        showLoading();
                        Map<String, Object> map = new HashMap<>();
                        // Extra params are merged after the base params, so on a duplicate key the
                        // extra value wins.
                        map.putAll(CommonParams.instance().getBaseParams());
                        map.putAll(CommonParams.instance().getExtraParams());
                        String basicParamStr = new Gson().toJson(map);
                        // The JSON parameter string is appended to the current log file.
                        // Completion is routed through LogUploadCallback.
                        LogFileUtils.appendLog(LiveAnalytics.getLogFilePath(), basicParamStr, new LogUploadCallback(this));
                    });
        }else if(v.getId() == R.id.icon){
            if(DebugFlags.enabled) {
                startActivity(new Intent(this,LiveUtilsActivity.class));
            }

        }else if (v.getId() ==R.id.cl_complaints_hotline){
            // The dialog is built on the first tap and reused after that. Its callback opens the
            // dialer with the number prefilled rather than placing the call.
            if(hotlineDialog == null){
                ensureLoadingDialog();
                String phone = "400-000-0000";
                hotlineDialog = new HotlineDialog(this,R.style.bottom_sheet_edit,phone,()->{
                    Uri uri = Uri.parse("tel:"+"400-000-0000");
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(uri);
                    startActivity(intent);
                });
            }
            hotlineDialog.show();
        }else if(v.getId() == R.id.tv_logoff){
            // Cancellation is decided in showManagedUsers once the managed-user list arrives.
            presenter.loadManagedUsers();
        }
    }

    @Override
    public void onUploaded(String fileId, int mediaType , String taggedValue ) {
        // Passes the uploaded file id to the presenter. Loading stays visible until a result or
        // error callback hides it.
        presenter.addLiveLog(fileId);
    }

    @Override
    public void onUploadFailed() {
        // Closes the loading state opened before the upload started.
        hideLoading();
        showToast("上传失败，请重试");
    }

    /**
     * Progress is not shown.
     */
    @Override
    public void onProgress( int progress) {

    }

    @Override
    public void onUploadedTagged( String fileId, String taggedValue) {

    }

    @Override
    public void showLogoutResult( LogoutVo logoutVo) {
        hideLoading();
        // Local logs are deleted only when the result flag is true. A false result hides loading
        // without any message.
        if(logoutVo.isResult()){
            showToast("上传成功");
            LogFileUtils.deleteLiveLogs(this);
        }
    }

    @Override
    public void showManagedUsers( List<UserManagedInfoResp> userInfoRespList) {
        // A non-empty list only shows a notice with a single confirm button. A null or empty list
        // opens the cancellation screen.
        if(userInfoRespList != null && userInfoRespList.size() > 0){
            DialogHelper2.show(getFragmentManager(),"温馨提示",
                    getResources().getString(R.string.logoff_dialog_shop_manager_hint),
                    null, "我知道了",
                    null,null);

        }else{
            NavigationUtils.startActivitySafely(this, LogoffActivity.class);
        }
    }

    @Override
    public void showLogoutFailure( LogoutVo logoutVo) {

    }

    @Override
    public void showAnchorProtocolStatus(AnchorProtocolStatusResp anchorProtocolStatusResp){
        idCard = anchorProtocolStatusResp.getIdCard();
        userName = anchorProtocolStatusResp.getName();
        // The cooperation title is added only when the sign status string is non-empty. An empty
        // status leaves the text as it was.
        if(!TextUtils.isEmpty(anchorProtocolStatusResp.getSignStatue())) {
            if (!protocolBuilder.toString().contains("《直播合作协议》")){
                protocolBuilder.append("《直播合作协议》");
            }
            applyProtocolSpans(protocolBuilder.toString());
        }
    }

    @Override
    public void showAgreementSigned(Boolean b) {

    }

    @Override
    public void showCooperationAgreement(CooperationAgreementResp cooperationAgreementResp)
    {
        // A null response or an empty htmlUrl leaves the text unchanged. The field is still
        // overwritten when the URL is empty.
        if(cooperationAgreementResp != null){
            //显示富民银行委托结算服务协议
            htmlUrl = cooperationAgreementResp.getHtmlUrl();
            if(!TextUtils.isEmpty(htmlUrl)){
                if (!protocolBuilder.toString().contains("《富民银行委托结算服务协议》")){
                    protocolBuilder.append("《富民银行委托结算服务协议》");
                }
                applyProtocolSpans(protocolBuilder.toString());
            }
        }
    }

    @Override
    public void showCooperationAgreementSaved(CooperationAgreementResp cooperationAgreementResp)
    {
        if(cooperationAgreementResp != null){
            // This local variable shadows the field, so the URL used by the settlement link is not
            // replaced here.
            String htmlUrl = cooperationAgreementResp.getHtmlUrl();
            if(!TextUtils.isEmpty(htmlUrl)){
                WebViewNavigator.open(this,cooperationAgreementResp.getHtmlUrl(),"直播合作协议");
            }
        }
    }

    @Override
    public void showError(Throwable throwable){
        // Also closes any loading state, so a failed call during log upload does not leave the
        // spinner up.
        showToast("操作失败，请重试");
        hideLoading();
    }
}
