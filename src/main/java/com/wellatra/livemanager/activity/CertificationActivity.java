/*
 * Runs real-name verification in one of two modes: type 1 uses uploaded photos of both ID card
 * sides, and type 2 uses a typed name and ID number. updateConfirmButton recomputes whether the
 * confirm button is enabled from the current inputs after every change. Logged-in users must also
 * have a department chosen, either from the first entry the presenter returns or picked from a
 * bottom sheet. Confirm sends everything to the presenter. Its success callback opens
 * FaceCollectActivity for result 1096, whose outcome closes this screen, and its error callback
 * clears all inputs.
 */
package com.wellatra.livemanager.activity;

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
import com.wellatra.livemanager.R;
import com.wellatra.livemanager.network.contract.CertificationContract$Presenter;
import com.wellatra.livemanager.network.presenter.CertificationPresenter;
import com.wellatra.livemanager.response.AreaMangerVo;
import com.wellatra.livemanager.response.IDCardOCRResp;
import com.wellatra.livemanager.widget.BandCardEditText;
import com.wellatra.routerannotation.Router;

import java.util.List;

import unnamed.BottomSheetPicker;
import unnamed.CertificationView;
import unnamed.ImageLoader;
import unnamed.MediaPicker;
import unnamed.SessionManager;
import unnamed.UserSettings;

@PresenterInject(CertificationPresenter.class)
@Router
public class CertificationActivity extends MvpBaseActivity<CertificationContract$Presenter> implements MediaPicker.UploadCallback, CertificationView {


    public ImageView headerImage;
    public ImageView backImage;
    public LinearLayout typeLayout;
    public LinearLayout photoTypeLayout;
    public LinearLayout idNumberLayout;
    public TextView certificationTypeText;
    public TextView tipText;
    public EditText nameEdit;
    public BandCardEditText idEdit;
    public Button confirmButton;
    public LinearLayout areaLayout;
    public TextView areaText;
    /**
     * 0 means the next upload is the card front (header image) and 1 the back, so onUploaded knows
     * which slot the returned path fills.
     */
    public int currentSide;
    public String backImageUrl;
    public String headerImageUrl;
    /**
     * 1 for photo verification, 2 for ID number; it selects which rule set updateConfirmButton
     * uses.
     */
    public int certificationType;
    public String userName;
    public String idNumber;
    public MediaPicker idCardScanner;
    /**
     * Required only for logged-in users; it is empty until onAreaLoaded or the area picker sets
     * it.
     */
    public String departmentId;
    public AreaMangerVo areaManager;
    public View areaLine;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_certification);
        mNaviBarHelper.setTitle("实名认证");
        initViews();

        MediaPicker scanner = MediaPicker.newInstance(this);
        // Uploads go straight to storage, and the returned path arrives in onUploaded through the
        // callback set next.
        scanner.setDirectUpload(true, 100100473);
        scanner.setCallback(this);
        idCardScanner = scanner;

        // Must run after initViews, since it toggles the layouts found there. Type 2 is the
        // starting mode.
        switchCertificationType(2);
        // The status query is issued, and the area row shown, only for logged-in users.
        if (UserSettings.getInstance().isLoggedIn()) {
            presenter.queryCertificationStatus();
            areaLayout.setVisibility(View.VISIBLE);
            areaLine.setVisibility(View.VISIBLE);
        } else {
            areaLayout.setVisibility(View.GONE);
            areaLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluates on every return to the screen, since inputs may have changed while it was
        // in the background.
        updateConfirmButton();
    }

    public final void initViews() {
        tipText = findViewById(R.id.tv_cer_tip);
        typeLayout = findViewById(R.id.ll_type);
        certificationTypeText = findViewById(R.id.tv_certification_type);

        photoTypeLayout = findViewById(R.id.ll_photo_type);

        headerImage = findViewById(R.id.iv_id_card_header);
        backImage = findViewById(R.id.iv_id_card_back);
        idNumberLayout = findViewById(R.id.ll_ids_type);
        nameEdit = findViewById(R.id.et_name);
        idEdit = findViewById(R.id.et_id);
        confirmButton = findViewById(R.id.btn_confirm);

        areaLayout = findViewById(R.id.ll_area);
        areaText = findViewById(R.id.tv_area);
        areaLine = findViewById(R.id.view_area_line);

        // This activity is the click listener for all these views, and clicks arrive in
        // onBtnClick.
        typeLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        headerImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        areaLayout.setOnClickListener(this);

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                userName = s.toString();
                updateConfirmButton();
            }
        });
        idEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The ID number is read through getBankCardText rather than from the Editable.
                idNumber = idEdit.getBankCardText();
                updateConfirmButton();
            }
        });
    }

    public final void updateConfirmButton() {
        // Logged-in users need the department as well as the mode's own inputs. Example: type 2
        // with name and ID filled but no departmentId stays disabled. A certificationType other
        // than 1 or 2 leaves the button unchanged.
        if (UserSettings.getInstance().isLoggedIn()) {
            if (certificationType == 1) {

                if (!TextUtils.isEmpty(headerImageUrl) && !TextUtils.isEmpty(backImageUrl) && !TextUtils.isEmpty(departmentId)) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            } else if (certificationType == 2) {
                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(idNumber) && !TextUtils.isEmpty(departmentId)) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        } else {
            if (certificationType == 1) {

                if (!TextUtils.isEmpty(headerImageUrl) && !TextUtils.isEmpty(backImageUrl)) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            } else if (certificationType == 2) {
                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(idNumber)) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        }
    }

    @Override
    public void onError(CharSequence text) {
        super.onError(text);
        // Resets both card slots to their placeholder artwork and clears every input, so the user
        // starts over after a failed submission.
        ImageLoader.Builder headerLoader = ImageLoader.with(this);
        headerLoader.resource(R.drawable.bg_shop_bind_card_head);
        headerLoader.into(headerImage);
        ImageLoader.Builder backLoader = ImageLoader.with(this);
        backLoader.resource(R.drawable.bg_shop_bind_card_back);
        backLoader.into(backImage);

        headerImageUrl = backImageUrl = "";
        // Clearing the edits also triggers their watchers; the explicit resets below keep the
        // fields empty regardless.
        idEdit.setText("");
        nameEdit.setText("");

        userName = idNumber = "";
        updateConfirmButton();
    }

    @Override
    public void onBtnClick(View view) {
        super.onBtnClick(view);
        // Each card slot records its side before opening the chooser, because the upload result
        // does not say which side it was for.
        if (view.getId() == R.id.iv_id_card_header) {
            currentSide = 0;
            idCardScanner.showChooser();
        } else if (view.getId() == R.id.iv_id_card_back) {
            currentSide = 1;
            idCardScanner.showChooser();
        } else if (view.getId() == R.id.btn_confirm) {
            // Sends both modes' fields together; certificationType tells the presenter which ones
            // apply. The phone comes from the current session account.
            presenter.submitIdCardOcr(headerImageUrl, backImageUrl, SessionManager.getInstance().getAccount().getPhone(),
                    idNumber, userName, certificationType, departmentId);
        } else if (view.getId() == R.id.ll_type) {
        } else if (view.getId() == R.id.ll_area) {
            // Opens the picker only once the department list has been loaded.
            if (areaManager != null && areaManager.getDepartmentInfoList() != null) {
                showAreaPicker(areaManager.getDepartmentInfoList());
            }
        }
    }

    @Override
    public void onUploaded(String path, int statusCode, String tag) {
        hideProgress();
        // An empty path is ignored, leaving the slot and button as they were.
        if (!TextUtils.isEmpty(path)) {
            if (currentSide == 0) {
                ImageLoader.Builder headerLoader = ImageLoader.with(this);
                headerLoader.placeholder(R.drawable.bg_shop_bind_card_head);
                headerLoader.url(path);
                headerLoader.into(headerImage);
                headerImageUrl = path;
                headerImage.setVisibility(View.VISIBLE);
            } else if (currentSide == 1) {
                ImageLoader.Builder backLoader = ImageLoader.with(this);
                backLoader.placeholder(R.drawable.bg_shop_bind_card_back);
                backLoader.url(path);
                backLoader.into(backImage);
                backImageUrl = path;
                backImage.setVisibility(View.VISIBLE);
            }
            // This only ever enables the button, once both sides have URLs; it never disables it.
            if (!TextUtils.isEmpty(backImageUrl) && !TextUtils.isEmpty(headerImageUrl)) {
                confirmButton.setEnabled(true);
            }

        }
    }

    @Override
    public void onUploadedTagged(String path, String tag) {

    }

    @Override
    public void onUploadFailed() {
        hideProgress();
    }

    @Override
    public void onProgress(int uploadedPercent) {
        // Called on every progress report, so the indicator stays visible until onUploaded or
        // onUploadFailed hides it.
        showProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker gets every result first, so its own chooser results are handled before the
        // face-collection check.
        if (idCardScanner != null) {
            idCardScanner.onActivityResult(requestCode, resultCode, data);
        }
        // 1096 is the request code used for FaceCollectActivity. OK or -7 is passed back to this
        // screen's caller before closing; any other result keeps the screen open.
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

    public final void switchCertificationType(int type) {
        // Only 1 and 2 are recognised; other values change nothing.
        if (type == 1) {
            certificationType = 1;
            photoTypeLayout.setVisibility(View.VISIBLE);
            idNumberLayout.setVisibility(View.GONE);
            certificationTypeText.setText("通过身份证图片认证");
        } else if (type == 2) {
            certificationType = 2;
            photoTypeLayout.setVisibility(View.GONE);
            idNumberLayout.setVisibility(View.VISIBLE);
            certificationTypeText.setText("通过身份证号认证");
        }
    }


    @Override
    public void onIdCardRecognized(IDCardOCRResp body, String areaId) {
        // Passes the recognised identity and the chosen area on to face collection; its result
        // returns through onActivityResult.
        Intent intent = new Intent(this, FaceCollectActivity.class);
        intent.putExtra("anchor_id", body.getId());
        intent.putExtra("id_card_no", body.getUserIdNumber());
        intent.putExtra("people_name", body.getUserName());
        intent.putExtra("area_id", areaId);
        startActivityForResult(intent, 1096);
    }

    @Override
    public void onAreaLoaded(AreaMangerVo departmentInfoVo) {
        if (departmentInfoVo != null) {
            areaManager = departmentInfoVo;
            // Preselects the first department only when the list is non-empty and its first entry
            // is non-null. A null response is ignored entirely.
            if (departmentInfoVo.getDepartmentInfoList() != null && departmentInfoVo.getDepartmentInfoList().size() > 0
                    && departmentInfoVo.getDepartmentInfoList().get(0) != null) {
                departmentId = departmentInfoVo.getDepartmentInfoList().get(0).getDepartmentId();
                areaText.setText(departmentInfoVo.getDepartmentInfoList().get(0).getDepartmentName());
                updateConfirmButton();
            }

        }
    }

    public final void showAreaPicker(List<AreaMangerVo.DepartmentInfoListBean> areas) {
        // The current departmentId is passed along with the list. Choosing an entry updates the
        // field and label, re-checks the button and closes the sheet.
        final BottomSheetPicker picker = new BottomSheetPicker(this, R.style.live_bottom_sheet_edit, areas, departmentId);
        picker.setOnDepartmentSelectedListener(new BottomSheetPicker.OnDepartmentSelectedListener() {
            @Override
            public void onDepartmentSelected(AreaMangerVo.DepartmentInfoListBean areaData) {
                departmentId = areaData.getDepartmentId();
                areaText.setText(areaData.getDepartmentName());
                updateConfirmButton();
                picker.dismiss();
            }
        });
        picker.show();
    }
}
