package com.wellatra.media.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import com.wellatra.live.R;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;
import com.wellatra.media.network.presenter.LiveAgreePresenter;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.CooperationAgreementResp;

import unnamed.AnchorProtocolListener;
import unnamed.LoginSession;

/**
 * 直播合作协议: the homes open it for result when the pre-check finds the agreement unsigned. It
 * shows the agreement made out to the certified anchor (name and ID card from the anchor's state);
 * once the anchor has read and agreed, the signing goes to the backend and RESULT_OK goes back so
 * that the home runs the pre-check again.
 */
@PresenterInject(LiveAgreePresenter.class)
public class LiveAgreementActivity extends MvpBaseActivity<LiveAgreePresenter> implements AnchorProtocolListener {
    public static final int STATUS_AGREE = 1;
    public static final int CHANNEL_APP = 1;

    public WebView agreementView;
    public CheckBox agreeCheckBox;
    public Button agreeButton;
    public String phone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_agreement);
        naviBar.setTitle("直播合作协议");
        agreementView = findViewById(R.id.wv_agreement);
        agreeCheckBox = findViewById(R.id.cb_agree);
        agreeButton = findViewById(R.id.btn_agree);
        agreeButton.setOnClickListener(this);
        agreeButton.setEnabled(false);
        agreeCheckBox.setOnCheckedChangeListener((button, checked) -> agreeButton.setEnabled(checked));
        phone = LoginSession.getInstance().getAccount().getPhone();
        presenter.checkAnchorProtocol();
    }

    @Override
    public void onProtocolStatus(AnchorProtocolStatusResp data) {
        if (data == null) {
            return;
        }
        presenter.loadAgreementContent(data.getIdCard(), data.getName(), phone);
    }

    @Override
    public void onAgreement(CooperationAgreementResp data) {
        if (data != null && !TextUtils.isEmpty(data.getHtmlUrl())) {
            agreementView.loadUrl(data.getHtmlUrl());
        }
    }

    @Override
    public void onBtnClick(View view) {
        if (view.getId() == R.id.btn_agree && agreeCheckBox.isChecked()) {
            presenter.agreeCooperation(phone, STATUS_AGREE, CHANNEL_APP);
        }
    }

    @Override
    public void onAgreementSigned(Boolean data) {
        if (data != null && data) {
            setResult(RESULT_OK);
            finish();
        } else {
            showToast("协议签署失败，请稍后重试");
        }
    }
}
