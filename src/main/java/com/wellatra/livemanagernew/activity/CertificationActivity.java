/*
 * Runs real-name certification in one of two modes: ID card photos (type 1) or typed name and ID
 * number (type 2), starting in type 2. Tapping a card image records the side in cardSide and opens
 * the MediaPicker chooser. The picker reports progress, uploaded URLs and failures back through
 * the UploadCallback methods. Text watchers and onUploaded keep the fields current, and
 * updateConfirmButton enables confirm for the active mode. Confirm sends everything to the
 * presenter. The onIdCardVerified callback then opens face collection, and that screen's result is
 * passed back to this activity's caller.
 */
package com.wellatra.livemanagernew.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livemanagernew.R;
import com.wellatra.livemanagernew.network.contract.CertificationContract$Presenter;
import com.wellatra.livemanagernew.network.presenter.CertificationPresenter;
import com.wellatra.livemanagernew.response.IDCardOCRResp;
import com.wellatra.media.activity.FaceCollectActivity;
import com.wellatra.media.base.widget.BandCardEditText;

import unnamed.CertificationView;
import unnamed.ImageLoader2;
import unnamed.LiveLogger;
import unnamed.MediaPicker;
import unnamed.SessionManager;

/**
 * ID card certification
 */
@PresenterInject(CertificationPresenter.class)
public class CertificationActivity extends MvpBaseActivity<CertificationContract$Presenter>
        implements MediaPicker.UploadCallback, CertificationView {

    public TextView tipText;
    public LinearLayout typeLayout;
    public TextView certificationTypeText;
    public LinearLayout photoTypeLayout;
    public ImageView headerImage;
    public ImageView backImage;
    public LinearLayout idsTypeLayout;
    public EditText nameInput;
    public BandCardEditText idInput;
    public Button confirmButton;

    public String headerImageUrl;
    public String backImageUrl;
    public String idNumber;
    public String name;
    /**
     * 1 means photo certification and 2 means ID-number certification; only
     * switchCertificationType assigns it.
     */
    public int certificationType;
    /**
     * Side tapped last: 0 for the front image, 1 for the back; onUploaded uses it to decide which
     * image and URL field the upload fills.
     */
    public int cardSide;
    public MediaPicker ocrHelper;
    public String regionId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_activity_certification);
        mNaviBarHelper.setTitle("实名认证");
        bindViews();
        ocrHelper = MediaPicker.newInstance(this);
        ocrHelper.setDirectUpload(true, 100100473);
        // This activity receives the picker's progress, upload and failure callbacks.
        ocrHelper.setCallback(this);
        // The screen opens in ID-number mode, with the photo layout hidden and the name and ID
        // inputs shown.
        switchCertificationType(2);
    }

    public final void bindViews() {
        tipText = findViewById(R.id.tv_cer_tip);
        typeLayout = findViewById(R.id.ll_type);
        certificationTypeText = findViewById(R.id.tv_certification_type);
        photoTypeLayout = findViewById(R.id.ll_photo_type);
        headerImage = findViewById(R.id.iv_id_card_header);
        backImage = findViewById(R.id.iv_id_card_back);
        idsTypeLayout = findViewById(R.id.ll_ids_type);
        nameInput = findViewById(R.id.et_name);
        idInput = findViewById(R.id.et_id);
        confirmButton = findViewById(R.id.btn_confirm);

        typeLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        headerImage.setOnClickListener(this);
        backImage.setOnClickListener(this);

        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the current value and re-evaluates the confirm button.
                name = s.toString();
                updateConfirmButton();
            }
        });

        idInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the ID as returned by getBankCardText, not the raw field text.
                idNumber = idInput.getBankCardText();
                updateConfirmButton();
            }
        });
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        // These values match the cardSide checks in onUploaded.
        final int cardHeader = 0;
        final int cardBack = 1;
        int id = v.getId();
        if (id == R.id.iv_id_card_header) {
            this.cardSide = cardHeader;
            ocrHelper.showChooser();
        } else if (id == R.id.iv_id_card_back) {
            this.cardSide = cardBack;
            ocrHelper.showChooser();
        } else if (id == R.id.btn_confirm) {
            LiveLogger.e("===dev===");

            // Both image URLs and the typed name and ID are sent in either mode, along with the
            // session account's phone and the regionId field as it stands.
            presenter.submitCertification(headerImageUrl, backImageUrl,
                    SessionManager.getInstance().getAccount().getPhone(),
                    idNumber, name, certificationType, regionId);
        }
    }

    @Override
    public void onError(CharSequence text) {
        super.onError(text);
        ImageLoader2.Builder headerLoader = ImageLoader2.builder(this);
        headerLoader.setPlaceholder(R.drawable.bg_shop_bind_card_head);
        headerLoader.into(headerImage);
        ImageLoader2.Builder backLoader = ImageLoader2.builder(this);
        backLoader.setPlaceholder(R.drawable.bg_shop_bind_card_back);
        backLoader.into(backImage);
        headerImageUrl = "";
        backImageUrl = "";
        idInput.setText("");
        nameInput.setText("");
        // Clears both fields directly, whatever the text watchers stored when the inputs were
        // emptied.
        idNumber = name = "";
        updateConfirmButton();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker sees every result first, so it can process results of the requests it
        // started.
        if (ocrHelper != null)
            ocrHelper.onActivityResult(requestCode, resultCode, data);
        // result of the face collection screen
        if (1096 == requestCode) {
            // Success and result code -7 are both returned to the caller and close this screen;
            // any other code leaves it open.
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
    public void onResume() {
        super.onResume();
        // Re-checks the button each time the screen returns to the foreground, because the fields
        // may have changed while it was away.
        updateConfirmButton();
    }

    @Override
    public void onUploaded(String url, int imageId, String originUrl) {
        hideProgress();
        if (!TextUtils.isEmpty(url)) {
            if (cardSide == 0) {
                ImageLoader2.Builder loader = ImageLoader2.builder(this);
                loader.loadPlaceholder(R.drawable.bg_shop_bind_card_head);
                loader.setUrl(url);
                loader.into(headerImage);
                headerImageUrl = url;
                headerImage.setVisibility(View.VISIBLE);
            } else if (cardSide == 1) {
                ImageLoader2.Builder loader = ImageLoader2.builder(this);
                loader.loadPlaceholder(R.drawable.bg_shop_bind_card_back);
                loader.setUrl(url);
                loader.into(backImage);
                backImageUrl = url;
                backImage.setVisibility(View.VISIBLE);
            }

            // Enables confirm once both URLs exist, without consulting certificationType.
            if (!TextUtils.isEmpty(backImageUrl) && !TextUtils.isEmpty(headerImageUrl))
                confirmButton.setEnabled(true);
        }
    }

    @Override
    public void onUploadedTagged(String url, String originUrl) {

    }

    @Override
    public void onUploadFailed() {
        hideProgress();
    }

    @Override
    public void onProgress(int percent) {
        // Every progress report shows the progress indicator; onUploaded and onUploadFailed hide
        // it.
        showProgress();
    }

    /**
     * Type 1 needs both image URLs and type 2 needs both name and ID. For example, name "A" with
     * idNumber "" leaves the button disabled. Any other type leaves the button as it was.
     */
    public final void updateConfirmButton() {
        if (certificationType == 1) {
            if (TextUtils.isEmpty(headerImageUrl) || TextUtils.isEmpty(backImageUrl)) {
                confirmButton.setEnabled(false);
            } else {
                confirmButton.setEnabled(true);
            }
        } else if (certificationType == 2) {
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber)) {
                confirmButton.setEnabled(false);
            } else {
                confirmButton.setEnabled(true);
            }
        }
    }

    // 1: by ID card photos, 2: by ID number
    public final void switchCertificationType(int type) {
        if (type == 1) {
            certificationType = 1;
            photoTypeLayout.setVisibility(View.VISIBLE);
            idsTypeLayout.setVisibility(View.GONE);
            certificationTypeText.setText("通过身份证图片认证");
        } else if (type == 2) {
            certificationType = 2;
            photoTypeLayout.setVisibility(View.GONE);
            idsTypeLayout.setVisibility(View.VISIBLE);
            certificationTypeText.setText("通过身份证号认证");
        }
    }


    @Override
    public void onIdCardVerified(IDCardOCRResp idCardOCRResp, String regionId) {
        // Passes the response's ID, ID number and name plus the given regionId. Request code 1096
        // is the one onActivityResult checks for the face collection result.
        Intent intent = new Intent(CertificationActivity.this, FaceCollectActivity.class);
        intent.putExtra("anchor_id", idCardOCRResp.getId());
        intent.putExtra("id_card_no", idCardOCRResp.getUserIdNumber());
        intent.putExtra("people_name", idCardOCRResp.getUserName());
        intent.putExtra("area_id", regionId);
        startActivityForResult(intent, 1096);
    }
}
