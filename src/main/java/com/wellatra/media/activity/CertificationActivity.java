/*
 * Lets the user photograph both sides of an ID card, sends the two uploaded image URLs for
 * recognition, then continues to face collection and passes that screen's outcome back to its own
 * caller. OcrHelper picks and uploads an image and reports through onUploadStart, onUploadFail and
 * onSuccess. The shared pickSide field, set just before each pick, tells onSuccess which side the
 * returned URL belongs to. The confirm button is enabled only once both sides hold a URL, and any
 * showToast4 message clears both sides so the user starts over.
 */
package com.wellatra.media.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;
import com.wellatra.media.network.contract.CertificationContract$Presenter;
import com.wellatra.media.network.presenter.CertificationPresenter;
import com.wellatra.media.response.IDCardOCRResp;

import unnamed.LoginSession;
import unnamed.IdCardOcrCallback;
import unnamed.OcrHelper;
import unnamed.ImageLoader3;

@PresenterInject(CertificationPresenter.class)
public class CertificationActivity extends MvpBaseActivity<CertificationContract$Presenter> implements
        OcrHelper.Callback, IdCardOcrCallback {
    public ImageView headerImage, backImage;
    public TextView headerHint, backHint;
    public Button confirmButton;
    public OcrHelper ocrHelper;
    public String headerUrl, backUrl;
    // 0: front side of the ID card, 1: back side
    public int pickSide;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        naviBar.setTitle("实名认证");
        headerImage = (ImageView) findViewById(R.id.iv_id_card_header);
        backImage = (ImageView) findViewById(R.id.iv_id_card_back);
        headerHint = (TextView) findViewById(R.id.tv_id_card_header);
        backHint = (TextView) findViewById(R.id.tv_id_card_back);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        // The helper is configured and given this activity as its callback before it is stored in
        // the field, so every pick started from onBtnClick uses a ready helper.
        OcrHelper ocrHelper = OcrHelper.create(this);
        ocrHelper.configure(true, 100100473);
        ocrHelper.setCallback(this);
        this.ocrHelper = ocrHelper;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume from the stored URLs, so a side uploaded or cleared while
        // paused is reflected in the button.
        confirmButton.setEnabled(!TextUtils.isEmpty(backUrl) && !TextUtils.isEmpty(headerUrl));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ocrHelper != null) {
            ocrHelper.onActivityResult(requestCode, resultCode, data);
        }
        // Request 1096 is the face-collection screen started in onIdCardOcrResult. RESULT_OK or -7
        // is passed up and this screen closes; any other result leaves the user here to try again.
        if (1096 == requestCode) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            } else if (resultCode == -7) {
                setResult(-7);
                finish();
            }
        }
    }

    @Override
    public void onBtnClick(View view) {
        super.onBtnClick(view);
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Reachable only when the button is enabled, which requires both URLs. The account
                // phone is sent along with them, and onIdCardOcrResult is the callback that
                // continues the flow.
                presenter.recognizeIdCard(headerUrl, backUrl,
                        LoginSession.getInstance().getAccount().getPhone());
                break;
            case R.id.iv_id_card_back:
            case R.id.tv_id_card_back:
                // pickSide must be set before pickImage, because onSuccess reads it later to
                // decide which slot the uploaded URL fills.
                pickSide=1;
                ocrHelper.pickImage();
                break;
            case R.id.iv_id_card_header:
            case R.id.tv_id_card_header:
                pickSide=0;
                ocrHelper.pickImage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadStart(int type) {
        showProgressDialog();
    }

    @Override
    public void onUploadFail() {
        dismissProgressDialog();
    }

    @Override
    public void onSuccess(String url) {
        dismissProgressDialog();
        // An empty or null URL only dismisses the progress dialog; neither side changes.
        if (!TextUtils.isEmpty(url)) {
            // A pickSide other than 0 or 1 updates neither slot.
            if(pickSide==0){
                ImageLoader3.Builder builder = ImageLoader3.with(this);
                builder.load(url);
                builder.into(headerImage);
                headerUrl = url;
                headerImage.setVisibility(View.VISIBLE);
                headerHint.setVisibility(View.GONE);
            }else if(pickSide==1){
                ImageLoader3.Builder builder = ImageLoader3.with(this);
                builder.load(url);
                builder.into(backImage);
                backUrl = url;
                backImage.setVisibility(View.VISIBLE);
                backHint.setVisibility(View.GONE);
            }
            // Visibility stands for "this side has a URL since the last reset", because showToast4
            // hides both images and clears both URLs together.
            if (headerImage.getVisibility() == View.VISIBLE &&
                    backImage.getVisibility() == View.VISIBLE) {
                confirmButton.setEnabled(true);
            }
        }
    }

    @Override
    public void showToast4(CharSequence message) {
        super.showToast4(message);
        // Both sides go back to their hints and both URLs are emptied, so after any such message
        // the user must pick both images again.
        headerImage.setVisibility(View.GONE);
        backImage.setVisibility(View.GONE);
        backHint.setVisibility(View.VISIBLE);
        headerHint.setVisibility(View.VISIBLE);
        backUrl = "";
        headerUrl = "";
        confirmButton.setEnabled(false);
    }

    @Override
    public void onIdCardOcrResult(IDCardOCRResp resp) {
        Intent intent = new Intent(this, FaceCollectActivity.class);
        // These three extras carry the recognition result to FaceCollectActivity. Request code
        // 1096 routes its answer back through onActivityResult.
        intent.putExtra("anchor_id", resp.getId());
        intent.putExtra("id_card_no", resp.getUserIdNumber());
        intent.putExtra("people_name", resp.getUserName());
        startActivityForResult(intent, 1096);
    }
}
