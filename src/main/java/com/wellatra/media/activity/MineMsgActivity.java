/*
 * Shows the signed-in user's profile (avatar, nickname, phone, verification status) and a line of
 * tappable agreement titles, and lets the user change the avatar and nickname or log out. The
 * account comes from LoginSession in onCreate and is edited in place. Nickname changes return
 * through ChangeNickNameActivity and onActivityResult. Avatar changes go through portraitPicker,
 * onSuccess, presenter.updateNickName and then onAccountSaved. Presenter callbacks
 * onAnchorStatusLoaded and onCooperationAgreementLoaded extend the shared protocolText and redraw
 * it through showProtocolText.
 */
package com.wellatra.media.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.livestreamingsdk.base.BaseApplication;
import com.wellatra.media.base.activity.WebViewActivity;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.media.network.contract.NickNameContract$Presenter;
import com.wellatra.media.network.presenter.NickNamePresenter;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.CooperationAgreementResp;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.LogoutVo;

import unnamed.LoginSession;
import unnamed.StringUtils2;
import unnamed.NickNameView;
import unnamed.PhotoPicker;
import unnamed.FileOpenHelper;
import unnamed.AlertDialogHelper;
import unnamed.PaySdkFacade;
import unnamed.ImageLoader3;
import unnamed.ActivityNavigator2;
import unnamed.ApiConfig2;

/**
 * Acts as the PhotoPicker.Callback for the avatar picker and as the NickNameView that the
 * presenter reports results to.
 */
@PresenterInject(NickNamePresenter.class)
public class MineMsgActivity extends MvpBaseActivity<NickNameContract$Presenter> implements PhotoPicker.Callback,
        NickNameView {
    public ConstraintLayout portraitAreaLayout;
    public ConstraintLayout nickAreaLayout;
    public TextView nickNameView;
    public RoundedImageView portraitView;
    public TextView telephoneView;

    public PhotoPicker portraitPicker;
    /**
     * Shared account object; nickname and avatar edits change it in place before it is written
     * back through LoginSession.
     */
    public AccountVo account;
    /**
     * Path from the most recent onSuccess; it is copied straight into account as the head image.
     */
    public String headImgUrl;
    public TextView authInfoView;
    public TextView protocolView;

    /**
     * Bounds for both icons are set once in onCreate, and the icons are reused on every status
     * reload.
     */
    public Drawable authDrawable;
    public Drawable unauthDrawable;

    /**
     * Captured in onAnchorStatusLoaded and sent with the cooperation-agreement request; they stay
     * null until that callback has run.
     */
    public String idCard;
    public String realName;

// for cooperation agreement
    public String htmlUrl;
    /**
     * Only ever appended to; the contains checks before each append keep every extra title to a
     * single copy across repeated loads.
     */
    public StringBuilder protocolText;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        // setCompoundDrawables draws a drawable at the bounds it already has, so each icon gets
        // its intrinsic size here; without bounds it would have zero size.
        authDrawable = getResources().getDrawable(R.drawable.icon_auth);
        authDrawable.setBounds(0, 0,
                authDrawable.getIntrinsicWidth(),
                authDrawable.getIntrinsicHeight());
        unauthDrawable = getResources().getDrawable(R.drawable.icon_status_unauth_shop);
        unauthDrawable.setBounds(0, 0,
                unauthDrawable.getIntrinsicWidth(),
                unauthDrawable.getIntrinsicHeight());
        // Read before initViews, because initViews fills the views from it.
        account = LoginSession.getInstance().getAccount();
        titleBar.setTitle("个人信息");
        titleBar.setLeftIcon(R.drawable.icon_common_back);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status is requested again on every resume, so a change made elsewhere, such as in
        // CertificationActivity, shows up when this screen comes back to the front.
        presenter.checkAnchorProtocol();
    }

    public final void initViews() {
        portraitAreaLayout = findViewById(R.id.portraitArea);
        nickAreaLayout = findViewById(R.id.nickArea);

        nickNameView = findViewById(R.id.nickName);
        portraitView = findViewById(R.id.portrait);
        telephoneView = findViewById(R.id.telephone);
        authInfoView = findViewById(R.id.tv_auth_info);
        // This listener is removed again in onAnchorStatusLoaded unless the status comes back as
        // "11".
        authInfoView.setOnClickListener(this);
        protocolView = findViewById(R.id.tv_protocol);
        findViewById(R.id.tv_logout).setOnClickListener(this);

        ImageLoader3.Builder builder = ImageLoader3.with(this);

        // With no account, null is passed as the image source and the text fields get empty
        // strings.
        builder.load(account != null ? account.getHeadImg() : null);
        builder.placeholder(R.drawable.app_acount_head);
        builder.setCircle(true);
        builder.into(portraitView);
        nickNameView.setText(account != null ? account.getNickName() : "");
        telephoneView.setText(account != null ? account.getPhone() : "");

        portraitAreaLayout.setOnClickListener(this);
        nickAreaLayout.setOnClickListener(this);

        PhotoPicker picker = PhotoPicker.with(this);
        // Results come back through this activity's PhotoPicker.Callback methods: onSuccess with a
        // path, onUploadFailed, and onUploadProgress.
        picker.setUpload(true);
        picker.setCompress(true, 100100473);
        picker.setCrop(true, 300.0F, 1.0F);
        picker.setCallback(this);
        portraitPicker = picker;

        // The base text always holds the first three titles, which showProtocolText links without
        // checking for them; other titles are appended by later callbacks.
        protocolText = new StringBuilder();
        protocolText.append("我已经阅读并同意《示例直播服务协议》《隐私权政策》《禁售商品管理规范》");
        showProtocolText(protocolText.toString());

        presenter.checkAnchorProtocol();
        presenter.loadAgreementStatus(false);
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        switch (v.getId()) {
            case R.id.nickArea:
                openChangeNickName();
                break;
            case R.id.portraitArea:
                // Keeps the picker from being shown while the activity is finishing.
                if (!isFinishing()) {
                    portraitPicker.show();
                }
                break;
            case R.id.tv_auth_info:
                ActivityNavigator2.navigate(this, CertificationActivity.class);
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;
        }
    }

    public final void showLogoutDialog() {
        AlertDialogHelper.showDialog(getFragmentManager(),
                "温馨提示",
                "确定退出当前账号吗?",
                "取消",
                "确定",
                null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm button runs presenter.loadNickNameInfo; the cancel button is
                        // given a null listener.
                        presenter.loadNickNameInfo();
                    }
                });
    }

    public final void openChangeNickName() {
        Intent intent = new Intent(this, ChangeNickNameActivity.class);
        // Request code 3000 is the one onActivityResult matches.
        intent.putExtra("nickName", account.getNickName());
        startActivityForResult(intent, 3000);
    }

    @Override
    public void onSuccess(String filePath) {
        // An empty path is ignored, leaving the avatar and the account unchanged.
        if (StringUtils2.isNotEmpty(filePath)) {
            headImgUrl = filePath;
            account.setHeadImg(headImgUrl);
            ImageLoader3.Builder builder = ImageLoader3.with(this);
            builder.load(headImgUrl);
            builder.into(portraitView);
            // The current nickname is sent together with the new head image, so one update call
            // carries both fields.
            presenter.updateNickName(account.getNickName(), account.getHeadImg());
        }
    }

    @Override
    public void onAccountSaved(Boolean result) {
        // On false nothing is saved and no result is set, but account already holds the new head
        // image from onSuccess.
        if (result) {
            LoginSession.getInstance().setAccount(account);
            LoginSession.getInstance().saveAccount(MineMsgActivity.this);
            Intent data = new Intent();
            data.putExtra("headUrl", account.getHeadImg());
            // Hands the new avatar URL back to the caller under "headUrl".
            setResult(RESULT_OK, data);
        }
    }

    @Override
    public void onLogout(LogoutVo logoutVo) {
        if (logoutVo != null && logoutVo.isResult()) {
            LoginSession.getInstance().clearSession(BaseApplication.getInstance());
            // A listener is registered only after the session is cleared; its code then picks the
            // next login screen.
            PaySdkFacade.getInstance().addListener(
                    (code, result) -> {
                                // Code 1022 leads to OneKeyLoginActivity and any other code to
                                // RegisterAndLoginActivity.
                                if (code == 1022) {
                                    ActivityNavigator2.navigate(this, OneKeyLoginActivity.class);
                                } else {
                                    ActivityNavigator2.navigate(this, RegisterAndLoginActivity.class);
                                }
                            });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both the request code and the result code are 3000 and data is present.
        // It then updates the account, saves it, updates the label and passes the same data on as
        // this screen's result.
        if (requestCode == 3000 && resultCode == 3000 && data != null) {
            String nickName = data.getStringExtra("nickName");
            account.setNickName(nickName);
            LoginSession.getInstance().saveAccount(MineMsgActivity.this);
            nickNameView.setText(nickName);
            setResult(RESULT_OK, data);
        }
        // Runs for every result, including the 3000 case, so the picker can pick up its own
        // requests.
        portraitPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onUploadFailed() {
        showToast("上传失败");
    }

    @Override
    public void onUploadProgress(int progress) {

    }

    @Override
    public void onAnchorStatusLoaded(AnchorProtocolStatusResp protocolStatusResp) {
        idCard = protocolStatusResp.getIdCard();
        realName = protocolStatusResp.getName();
        String authStatus = protocolStatusResp.getAuditStatus();
        String signStatus = protocolStatusResp.getSignStatue();

        // The click listener is cleared first and added back only for status "11". As a result,
        // "11" is the only status that still opens CertificationActivity. An empty status leaves
        // the listener off and the old text in place.
        authInfoView.setOnClickListener(null);
        // Unknown non-empty codes fall to default, which keeps this text and sets only the
        // unverified icon.
        String authText = "未认证";
        if (!TextUtils.isEmpty(authStatus)) {
            switch (authStatus) {
                case "10":
                    authInfoView.setTextColor(getResources().getColor(R.color.color_c9a584));
                    authInfoView.setCompoundDrawables(authDrawable, null, null, null);
                    authText = "已认证";
                    break;

                case "11":
                    Drawable nextDrawable = getResources().getDrawable(R.drawable.icon_arrow_right);
                    nextDrawable.setBounds(0, 0,
                            nextDrawable.getIntrinsicWidth(),
                            nextDrawable.getIntrinsicHeight());
                    authInfoView.setCompoundDrawables(unauthDrawable, null, nextDrawable, null);
                    authInfoView.setOnClickListener(this);
                    authText = "未认证";
                    break;

                case "12":
                    authInfoView.setCompoundDrawables(unauthDrawable, null, null, null);
                    authText = "管理员待审核";
                    break;

                case "13":
                    authInfoView.setCompoundDrawables(unauthDrawable, null, null, null);
                    authText = "审核通过";
                    break;

                case "14":
                    authInfoView.setCompoundDrawables(unauthDrawable, null, null, null);
                    authText = "管理员审核未通过";
                    break;
                default:
                    authInfoView.setCompoundDrawables(unauthDrawable, null, null, null);
                    break;
            }
            authInfoView.setText(authText);
        }

        if (!TextUtils.isEmpty(signStatus)) {
            // This callback runs on every resume, so the contains check stops the title from being
            // appended more than once.
            if (!protocolText.toString().contains("《直播合作协议》")) {
                protocolText.append("《直播合作协议》");
            }
            showProtocolText(protocolText.toString());
        }
    }

    public final void showProtocolText(String content) {
        // The gray span covers offsets 0 to 8, the eight-character prefix "我已经阅读并同意" that comes
        // before the first title.
        SpannableString spannableString = new SpannableString(content);
        // The flags 0x11 and 0x12 are the Spanned INCLUSIVE_EXCLUSIVE and INCLUSIVE_INCLUSIVE
        // values; they only matter when text is inserted, and a SpannableString's text never
        // changes.
        spannableString.setSpan(new ForegroundColorSpan(
                        getResources().getColor(R.color.color_99)),
                0, 8, 0x12);
        // Each span end is the start plus the title length including its brackets; this title is
        // 10 characters, so it spans index to index + 10.
        int index = content.indexOf("《示例直播服务协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.startWebView(MineMsgActivity.this, "", ApiConfig2.BASE_URL +
                        "resources/license.html", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, index, index + 10, 0x11);

        // This title is 7 characters, so its span ends at index + 7.
        index = content.indexOf("《隐私权政策》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.startWebView(MineMsgActivity.this, "", ApiConfig2.BASE_URL +
                                "resources/secret.html"
                        , true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, index, index + 7, 0x12);

        // This title is 10 characters, so its span ends at index + 10.
        index = content.indexOf("《禁售商品管理规范》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.startWebView(MineMsgActivity.this, "禁售商品管理规范",
                        ApiConfig2.BASE_URL +
                                "resources/goodsbansale.html", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, index, index + 10, 0x11);

        index = content.indexOf("《直播合作协议》");
        // The later titles are present only after their callbacks have appended them, so a -1
        // index skips the span.
        if (index != -1) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Uses the phone from the session's account together with the idCard and
                    // realName captured from the anchor status.
                    presenter.loadAgreementContent(idCard, realName, LoginSession.getInstance()
                            .getAccount()
                            .getPhone());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, content.indexOf("《直播合作协议》"), index + 8, 0x12);
        }

        // This title is 14 characters; tapping it opens the htmlUrl stored by
        // onCooperationAgreementLoaded.
        index = content.indexOf("《富民银行委托结算服务协议》");
        if (index != -1) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    FileOpenHelper.openFile(MineMsgActivity.this, htmlUrl, "富民银行委托结算服务协议");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, index, index + 14, 0x12);
        }
        protocolView.setText(spannableString);
        // LinkMovementMethod is what passes taps to the ClickableSpans; without it the titles
        // would not respond.
        protocolView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onCooperationAgreement(CooperationAgreementResp agreementResp) {
        // A null response or an empty URL returns without any message to the user.
        if (agreementResp == null || TextUtils.isEmpty(agreementResp.getHtmlUrl())) {
            return;
        }
        FileOpenHelper.openFile(this, agreementResp.getHtmlUrl(), "直播合作协议");
    }

    @Override
    public void onCooperationAgreementLoaded(CooperationAgreementResp agreementResp) {
        if (agreementResp == null) {
            return;
        }
        // htmlUrl is overwritten before the empty check, so an empty reply clears it while a title
        // appended earlier stays linked to it.
        htmlUrl = agreementResp.getHtmlUrl();
        if (TextUtils.isEmpty(htmlUrl)) {
            return;
        }

        if (!protocolText.toString()
                .contains("《富民银行委托结算服务协议》")) {
            protocolText.append("《富民银行委托结算服务协议》");
        }
        showProtocolText(protocolText.toString());
    }
}
