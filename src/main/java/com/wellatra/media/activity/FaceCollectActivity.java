/*
 * Runs as a chain of presenter callbacks. onCreate asks for the protocol status.
 * showProtocolStatus either finishes at once or asks for the face order, and showFaceCollectParam
 * stores it and enables the button. A click logs in to the SDK and starts verification,
 * onFaceVerified reports the outcome, and setFaceEnabled ends the screen with the backend's
 * verdict. faceParam is the shared state, and the start button stays disabled until it exists.
 */
package com.wellatra.media.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.wellatra.live.R;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;
import com.wellatra.media.network.contract.FaceCollectContract$Presenter;
import com.wellatra.media.network.presenter.FaceCollectPresenter;
import com.wellatra.media.request.ReportCertificationStatusParam;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.GetFaceCollectParamResp;

import unnamed.DeviceInfoUtils;
import unnamed.LoginSession;
import unnamed.FaceCollectView;

/**
 * 人脸识别: the anchor whose ID card CertificationActivity recognized (extras anchor_id,
 * id_card_no, people_name) verifies their face through the webank face SDK on the face order the
 * backend opens for them. The verdict the backend gives on the reported result decides what goes
 * back to CertificationActivity: RESULT_OK when passed, -7 when refused.
 */
@PresenterInject(FaceCollectPresenter.class)
public class FaceCollectActivity extends MvpBaseActivity<FaceCollectContract$Presenter> implements FaceCollectView {
    /**
     * -7 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so CertificationActivity can tell a
     * refusal apart from the user simply going back.
     */
    public static final int RESULT_REFUSED = -7;

    public long anchorId;
    public String idCardNo;
    public String peopleName;
    public GetFaceCollectParamResp faceParam;
    public TextView nameView;
    public TextView tipsView;
    public Button startButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_collect);
        naviBar.setTitle("人脸识别");
        // 0 when the extra is missing; the value is passed on to the presenter and the report as
        // it is.
        anchorId = getIntent().getLongExtra("anchor_id", 0L);
        idCardNo = getIntent().getStringExtra("id_card_no");
        peopleName = getIntent().getStringExtra("people_name");
        nameView = findViewById(R.id.tv_face_name);
        tipsView = findViewById(R.id.tv_face_tips);
        startButton = findViewById(R.id.btn_start_face);
        nameView.setText(peopleName);
        // Disabled until showFaceCollectParam receives an order, so a click cannot start the SDK
        // while faceParam is still null.
        startButton.setEnabled(false);
        startButton.setOnClickListener(this);
        // An anchor already certified has nothing left to verify.
        presenter.checkAnchorProtocol();
    }

    @Override
    public void showProtocolStatus(AnchorProtocolStatusResp resp) {
        // Audit status "10" counts as already certified: the screen returns RESULT_OK without a
        // face check. A null answer or any other status goes on to load the face order.
        if (resp != null && "10".equals(resp.getAuditStatus())) {
            showToast("已完成实名认证");
            setResult(RESULT_OK);
            finish();
            return;
        }
        presenter.loadFaceCollect(anchorId, idCardNo, peopleName);
    }

    @Override
    public void showFaceCollectParam(GetFaceCollectParamResp resp) {
        faceParam = resp;
        // A null order leaves the button disabled, so verification cannot start.
        startButton.setEnabled(resp != null);
    }

    @Override
    public void onBtnClick(View view) {
        if (view.getId() == R.id.btn_start_face && faceParam != null) {
            // Disabled while the SDK runs so that a second tap cannot open another session; only a
            // login failure turns it back on.
            startButton.setEnabled(false);
            startFaceVerify();
        }
    }

    /**
     * Opens the face SDK on the order (desensitized: by faceId, no name or ID number sent), in the
     * action mode; the SDK's licence is the app's meta-data wb_face_key_licence.
     */
    public final void startFaceVerify() {
        Bundle data = new Bundle();
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(faceParam.getFaceId(), faceParam.getOrderNo(),
                faceParam.getAppId(), faceParam.getVersion(), faceParam.getNonce(), faceParam.getUserId(), faceParam.getSign(),
                FaceVerifyStatus.Mode.ACT, DeviceInfoUtils.getMetaDataString(this, "wb_face_key_licence"));
        data.putSerializable("inputData", inputData);
        // The SDK's own success and failure pages are switched off, because the verdict is shown
        // here only after the backend answers the report.
        data.putBoolean("showSuccessPage", false);
        data.putBoolean("showFailPage", false);
        data.putString("compareType", "idCard");
        // The SDK must log in with the order first; verification is started only from
        // onLoginSuccess.
        WbCloudFaceVerifySdk.getInstance().initSdk(this, data, new WbCloudFaceVeirfyLoginListner() {
            @Override
            public void onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(FaceCollectActivity.this, new WbCloudFaceVeirfyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        onFaceVerified(result);
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                // A failed login re-enables the button so that the anchor can try again with the
                // same order.
                startButton.setEnabled(true);
                showToast(error.getDesc());
            }
        });
    }

    /**
     * Every result is reported, a failed one with the SDK's error code, so that the backend
     * records the attempt and gives its verdict.
     */
    public final void onFaceVerified(WbFaceVerifyResult result) {
        ReportCertificationStatusParam param = new ReportCertificationStatusParam();
        param.setAnchorId(String.valueOf(anchorId));
        param.setFaceId(faceParam.getFaceId());
        param.setOrderNo(faceParam.getOrderNo());
        param.setPhone(LoginSession.getInstance().getAccount().getPhone());
        // On success the code is "0" and the SDK's signature goes along as newSignature. A failure
        // sends the SDK's error code, or "-1" when there is no result or error, and shows the
        // error text in the tips.
        if (result != null && result.isSuccess()) {
            param.setCode("0");
            param.setNewSignature(result.getSign());
        } else {
            param.setCode(result != null && result.getError() != null ? result.getError().getCode() : "-1");
            if (result != null && result.getError() != null) {
                tipsView.setText(result.getError().getDesc());
            }
        }
        presenter.reportCertificationStatus(param);
    }

    @Override
    public void setFaceEnabled(boolean enabled) {
        // The SDK is released on both verdicts before the screen closes.
        WbCloudFaceVerifySdk.getInstance().release();
        if (enabled) {
            showToast("实名认证已通过");
            setResult(RESULT_OK);
        } else {
            showToast("人脸识别未通过");
            setResult(RESULT_REFUSED);
        }
        finish();
    }
}
