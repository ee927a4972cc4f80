/*
 * Edits an order's receiver details: name, phone, postal code, ID number, two ID card photos, and
 * a province/city/county/area address picked in a bottom sheet. onCreate fills the fields from
 * intent extras and wires every listener. Address picker callbacks write only the pending* fields;
 * applyPendingAddress commits them and shows them as slash-separated text, while
 * cancelAddressSelection discards them. The image picker uploads ID photos, and onSuccess stores
 * each returned path into the side chosen by isFrontSide. submitUpdate validates everything,
 * builds a ReceiverInfoVO and sends it to the presenter; onUpdateSuccess reports success and hands
 * off to ExpressNavigator.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.common.addressmanager.AddressVO;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.base.widget.navi.NaviBar;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.contract.UpdateOrderInfoContract$Presenter;
import com.wellatra.smallstoretrade.order.presenter.UpdateOrderInfoPresenter;
import com.wellatra.smallstoretrade.order.vo.IdCardExtraInfoVO;
import com.wellatra.smallstoretrade.order.vo.ReceiverInfoVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.io.Serializable;

import unnamed.AddressSelectCallback;
import unnamed.AddressPickerManager;
import unnamed.DensityUtils;
import unnamed.EditTextStyler;
import unnamed.ExpressNavigator;
import unnamed.ImageLoader3;
import unnamed.ImagePicker;
import unnamed.CommonUtils;
import unnamed.ListUtils;
import unnamed.StatusBarUtils;
import unnamed.UpdateOrderInfoView;

/**
 * 修改收货人信息页面
 */
@PresenterInject(UpdateOrderInfoPresenter.class)
public class UpdateOrderInfoActivity extends MvpBaseActivity<UpdateOrderInfoContract$Presenter> implements UpdateOrderInfoView, ImagePicker.Callback2 {
    public EditText etPostalCode;
    public RelativeLayout shadowLayout;
    public RelativeLayout selectLayout;
    public RelativeLayout updateButtonLayout;
    public LinearLayout idNumberLayout;
    public EditText etIdNo;
    public EditText etReceiverName;
    public TextView tvPhone;
    public EditText etAddressDetails;
    public TextView tvAddress;
    public TextView tvCancel;
    public TextView tvConfirm;
    /**
     * Image picker for the two ID photos. ensureAddressPickerIfNeeded creates it on the first
     * photo tap, so it is null until then.
     */
    public ImagePicker addressPicker;

    public long orderNo;
    public IdCardExtraInfoVO idCardExtraInfo;
    public String idNumber;
    public String pickGoodsPerson;  //取货人
    public String phone;
    /**
     * When true, submitUpdate also requires an ID number and both ID photos; read from the intent,
     * default false.
     */
    public boolean isSeaNaughty;
    public String receiverZip;
    /**
     * Pixel height of the address sheet; the shadow above it uses the same value as its bottom
     * margin so the two do not overlap.
     */
    public int sheetHeight;

    /**
     * Chooses which photo slot the next onSuccess fills; set by the photo tap handlers just before
     * the picker opens.
     */
    public boolean isFrontSide;

    //收货地址
    public AddressVO province = null;
    /**
     * The pending fields collect picks while the sheet is open. Only applyPendingAddress copies
     * them into province/city/county/area, so cancelling leaves the committed address untouched.
     */
    public AddressVO pendingProvince = null;
    public AddressVO city = null;
    public AddressVO pendingCity = null;
    public AddressVO county = null;
    public AddressVO pendingCounty = null;
    public AddressVO area = null;
    public AddressVO pendingArea = null;

    //身份证图片
    public String frontImg;
    /**
     * Paths of the ID photos, filled from idCardExtraInfo or by onSuccess after an upload; both
     * are sent with every submit, even when null.
     */
    public String behindImg;
    public ImageView ivPositive;

    public ImageView ivOtherSide;


    //地址选择器（省市区街道）
    public AddressPickerManager addressSelector;

    /**
     * Returns false, because the layout has its own NaviBar, which onCreate sets up.
     */
    @Override
    public boolean includeTitleBar() {
        return false;
    }

    /**
     * Left empty: switching tabs in the address sheet changes no state on this page.
     */
    @Override
    public void onAddressTabSelected(int selectedTabIndex) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_update_info);
        StatusBarUtils.setStatusBarColor(this, R.color.eccommon_color_66000000);
        // Two thirds of the usable height, e.g. screen 1920 px minus a 60 px status bar gives 2 *
        // 1860 / 3 = 1240 px.
        sheetHeight = 2 * (DensityUtils.getScreenHeight(this) - DensityUtils.getStatusBarHeight(this)) / 3;
        // Defaults to 0 here, and that value reaches the presenter if the extra is missing.
        orderNo = getIntent().getLongExtra("orderNo", 0);
        Serializable serializable = getIntent().getSerializableExtra("idNumberInfo");
        // instanceof already rejects null; an extra of another type is ignored and idCardExtraInfo
        // stays null, so no photos are prefilled.
        if (serializable != null && serializable instanceof IdCardExtraInfoVO) {
            idCardExtraInfo = (IdCardExtraInfoVO) serializable;
        }

        idNumber = getIntent().getStringExtra("idNumber");
        pickGoodsPerson = getIntent().getStringExtra("pickGoodsPerson");
        phone = getIntent().getStringExtra("phone");
        isSeaNaughty = getIntent().getBooleanExtra("isSeaNaughty", false);
        receiverZip = getIntent().getStringExtra("receiverZip");
        ((NaviBar) this.findViewById(R.id.naviBar)).setNaviTitle("修改收货信息", 0);
        ((NaviBar) this.findViewById(R.id.naviBar)).setNaviLeftDrawable(R.drawable.ectrade_icon_back);
        // The shadow covers the screen above the sheet; tapping it discards pending picks like the
        // cancel button does.
        this.shadowLayout = (RelativeLayout) this.findViewById(R.id.shadow);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.shadowLayout.getLayoutParams();
        layoutParams.bottomMargin = sheetHeight;
        this.shadowLayout.setLayoutParams(layoutParams);
        this.shadowLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UpdateOrderInfoActivity.this.cancelAddressSelection();
            }
        });

        // The back button closes the page without saving anything.
        this.findViewById(R.id.llLeft).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UpdateOrderInfoActivity.this.finish();
            }
        });

        this.etPostalCode = (EditText) this.findViewById(R.id.ed_postal_code);
        this.etPostalCode.setText(receiverZip);

        this.idNumberLayout = (LinearLayout) this.findViewById(R.id.ll_id_number);
        this.etIdNo = (EditText) this.findViewById(R.id.id_no);
        // 8 is View.GONE and 0 is View.VISIBLE: the ID row is hidden when the intent carried no ID
        // number.
        this.idNumberLayout.setVisibility(ListUtils.isEmptyText(this.idNumber) ? 8 : 0);
        this.etIdNo.setText(this.idNumber);
        this.ivPositive = (ImageView) this.findViewById(R.id.iv_select_positive);
        this.ivOtherSide = (ImageView) this.findViewById(R.id.iv_select_other_side);

        // isFrontSide must be set before the picker opens, because onSuccess reads it to decide
        // which image and path to replace.
        this.ivPositive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                UpdateOrderInfoActivity.this.setFrontSide(true);
                UpdateOrderInfoActivity.this.ensureAddressPickerIfNeeded();
                UpdateOrderInfoActivity.this.getAddressPicker().show();
            }
        });
        this.ivOtherSide.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                UpdateOrderInfoActivity.this.setFrontSide(false);
                UpdateOrderInfoActivity.this.ensureAddressPickerIfNeeded();
                UpdateOrderInfoActivity.this.getAddressPicker().show();
            }
        });
        // Prefilling frontImg and behindImg lets unchanged photos pass the isSeaNaughty photo
        // check and be sent again on submit.
        if (this.idCardExtraInfo != null) {
            if (!ListUtils.isEmptyText(this.idCardExtraInfo.getFrontImg())) {
                this.frontImg = this.idCardExtraInfo.getFrontImg();
                ImageLoader3.Request request = ImageLoader3.with(this);
                request.load(this.idCardExtraInfo.getFrontImg());
                request.into(this.ivPositive);
            }

            if (!ListUtils.isEmptyText(this.idCardExtraInfo.getBehindImg())) {
                this.behindImg = this.idCardExtraInfo.getBehindImg();
                ImageLoader3.Request request = ImageLoader3.with(this);
                request.load(this.idCardExtraInfo.getBehindImg());
                request.into(this.ivOtherSide);
            }
        }

        this.tvAddress = (TextView) this.findViewById(R.id.address);
        this.etReceiverName = (EditText) this.findViewById(R.id.id_person);
        this.etReceiverName.setText(pickGoodsPerson);

        this.tvPhone = (TextView) this.findViewById(R.id.phone_no);
        this.tvPhone.setText(phone);

        this.tvCancel = (TextView) this.findViewById(R.id.cancel);
        EditTextStyler.setDefaultBackground(this, this.tvCancel);
        this.tvCancel.setClickable(true);
        this.tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                UpdateOrderInfoActivity.this.cancelAddressSelection();
            }
        });

        this.tvConfirm = (TextView) this.findViewById(R.id.confirm);
        this.tvConfirm.setClickable(true);
        EditTextStyler.setRoundBackground(this.tvConfirm, DensityUtils.dp2px(this, 50), this.getResources().getColor(R.color.eccommon_main_color1));
        this.tvConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                UpdateOrderInfoActivity.this.applyPendingAddress();
            }
        });

        this.selectLayout = (RelativeLayout) this.findViewById(R.id.fl_select);
        RelativeLayout.LayoutParams flLayoutParams = (RelativeLayout.LayoutParams) this.selectLayout.getLayoutParams();
        flLayoutParams.height = sheetHeight;
        this.selectLayout.setLayoutParams(flLayoutParams);

        this.etAddressDetails = (EditText) this.findViewById(R.id.address_details);
        // Caps the detail address at 50 characters. Pasting 60 characters shows a toast, keeps the
        // first 50 and moves the cursor to the end. The setText call runs this watcher again with
        // length 50, which passes the check, so it does not loop.
        this.etAddressDetails.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String txt = s.toString();
                int length = txt.length();
                if (length > 50) {
                    UpdateOrderInfoActivity.this.showToast("最多50个字");
                    txt = txt.substring(0, 50);
                    UpdateOrderInfoActivity.this.etAddressDetails.setText(txt);
                    UpdateOrderInfoActivity.this.etAddressDetails.setSelection(UpdateOrderInfoActivity.this.etAddressDetails.length());
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.tvAddress.setClickable(true);
        // Toggles the sheet. When it is hidden, the tap closes the keyboard, shows the sheet and
        // shadow, hides the update button and returns to the first tab. updateButtonLayout is
        // assigned further down, but it is only read on a click, after onCreate has finished.
        this.tvAddress.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (UpdateOrderInfoActivity.this.selectLayout.getVisibility() == 8) {
                    UpdateOrderInfoActivity.this.hideSoftInput();
                    UpdateOrderInfoActivity.this.selectLayout.setVisibility(0);
                    UpdateOrderInfoActivity.this.shadowLayout.setVisibility(0);
                    UpdateOrderInfoActivity.this.updateButtonLayout.setVisibility(8);
                    if (UpdateOrderInfoActivity.this.addressSelector != null) {
                        UpdateOrderInfoActivity.this.addressSelector.selectTab(0);
                    }
                } else {
                    UpdateOrderInfoActivity.this.selectLayout.setVisibility(8);
                    UpdateOrderInfoActivity.this.shadowLayout.setVisibility(8);
                    UpdateOrderInfoActivity.this.updateButtonLayout.setVisibility(0);
                }

            }
        });

        this.updateButtonLayout = (RelativeLayout) this.findViewById(R.id.rl_update_button);
        this.findViewById(R.id.bt_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitUpdate();
            }
        });
        // A single picker listener fills the address one level at a time: province, city, county,
        // area.
        this.addressSelector = AddressPickerManager.create(2, this, (RelativeLayout) this.findViewById(R.id.rl_select));
        this.addressSelector.setListener(new AddressSelectCallback() {
            // A new province clears the city, county and area picked under the previous one.
            public void onAddressDeleted(AddressVO province) {
                UpdateOrderInfoActivity.this.setPendingProvince(province);
                UpdateOrderInfoActivity.this.clearPendingSelection();
            }

            public void onAddressEdited(AddressVO city) {
                UpdateOrderInfoActivity.this.setPendingCity(city);
                // A new city drops the county and area picked under the previous one.
                UpdateOrderInfoActivity.this.setPendingCounty(null);
                UpdateOrderInfoActivity.this.setPendingArea(null);
            }

            // Only the county changes here; any pending area is kept.
            public void onAddressSelected(AddressVO county) {
                UpdateOrderInfoActivity.this.setPendingCounty(county);
            }

            // Picking the area completes the chain, so the address is committed and the sheet
            // closes without a confirm tap.
            public void onAddressChanged(AddressVO area) {
                UpdateOrderInfoActivity.this.setPendingArea(area);
                UpdateOrderInfoActivity.this.applyPendingAddress();
            }
        });
    }

    /**
     * Also run by the confirm button, so a partial pick is committed as it stands. Null levels are
     * skipped: province A, city B, county C and no area give "A/B/C". If every pending value is
     * null, the committed address is cleared and the text becomes empty.
     */
    public final void applyPendingAddress() {
        province = pendingProvince;
        city = pendingCity;
        county = pendingCounty;
        area = pendingArea;
        StringBuilder addressBuilder = new StringBuilder();
        if (province != null) {
            addressBuilder.append(province.getAreaName());
        }

        if (city != null) {
            addressBuilder.append("/" + city.getAreaName());
        }

        if(county != null) {
            addressBuilder.append("/" + county.getAreaName());
        }

        if(area != null) {
            addressBuilder.append("/" + area.getAreaName());
        }
        this.tvAddress.setText(addressBuilder.toString());
        this.selectLayout.setVisibility(8);
        this.shadowLayout.setVisibility(8);
        this.updateButtonLayout.setVisibility(0);
    }

    /**
     * Keeps pendingProvince, so after a province change only the lower levels are reset.
     */
    public final void clearPendingSelection() {
        pendingCity = null;
        pendingCounty = null;
        pendingArea = null;
    }

    /**
     * Clears every pending value, so pressing confirm before picking again would commit an empty
     * address.
     */
    public final void cancelAddressSelection() {
        pendingProvince = null;
        clearPendingSelection();
        this.selectLayout.setVisibility(8);
        this.shadowLayout.setVisibility(8);
        this.updateButtonLayout.setVisibility(0);
    }

    /**
     * Checks run in order and stop at the first failure: detail address, then province, city and
     * county (area is optional), then for isSeaNaughty the ID number and both photos, and finally
     * the ID format.
     */
    public final void submitUpdate() {
        if (ListUtils.isEmptyText(this.etAddressDetails.getText().toString())) {
            this.showToast("详情收货地址不可以为空");
        } else if (this.province == null || this.city == null || this.county == null) {
            this.showToast("请选择收货地址");
        } else if (this.isSeaNaughty && ListUtils.isEmptyText(this.etIdNo.getText().toString())) {
            this.showToast("身份证不可以为空");
        } else if (this.isSeaNaughty && (ListUtils.isEmptyText(this.frontImg) || ListUtils.isEmptyText(this.behindImg))) {
            this.showToast("身份证照片不可以为空");
        } else if (ListUtils.isEmptyText(this.etIdNo.getText().toString()) || CommonUtils.isIdCard(this.etIdNo.getText().toString())) {
            ReceiverInfoVO receiverInfoVO = new ReceiverInfoVO();
            // Text fields are set only when non-empty, so blank inputs stay unset in the VO
            // instead of becoming empty strings.
            if (!"".equals(this.etReceiverName.getText().toString())) {
                receiverInfoVO.setReceiverName(this.etReceiverName.getText().toString());
            }

            if (!"".equals(this.etIdNo.getText().toString())) {
                receiverInfoVO.setIdCardNo(this.etIdNo.getText().toString());
            }

            if (!"".equals(this.tvPhone.getText().toString())) {
                receiverInfoVO.setReceiverMobile(this.tvPhone.getText().toString());
            }

            if (this.province != null) {
                receiverInfoVO.setReceiverProvince(this.province.getAreaName());
            }

            if (this.city != null) {
                receiverInfoVO.setReceiverCity(this.city.getAreaName());
            }

            if (this.county != null) {
                receiverInfoVO.setReceiverCounty(this.county.getAreaName());
            }

            if (this.area != null) {
                receiverInfoVO.setReceiverArea(this.area.getAreaName());
            }

            if (!"".equals(this.etAddressDetails.getText().toString())) {
                receiverInfoVO.setReceiverAddress(this.etAddressDetails.getText().toString());
            }

            // The photo object is always attached, even when both paths are null.
            IdCardExtraInfoVO idCardExtraInfoVO = new IdCardExtraInfoVO();
            idCardExtraInfoVO.setFrontImg(this.frontImg);
            idCardExtraInfoVO.setBehindImg(this.behindImg);
            receiverInfoVO.setIdCardExtraInfo(idCardExtraInfoVO);

            // The postal code is passed on its own as raw text, including when it is empty.
            presenter.updateReceiverInfo(orderNo, receiverInfoVO, etPostalCode.getText().toString());
        } else {
            this.showToast("身份证号码有误, 请重新输入");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results go to the picker only if it exists, meaning only after a photo tap created it.
        if (this.addressPicker != null) {
            this.addressPicker.onActivityResult(requestCode, resultCode, intent);
        }

    }

    @Override
    public void onSuccess(String imgPath) {
        // Auto upload is turned on when the picker is created, and the path from this callback
        // replaces the side picked by the last tap.
        if (this.isFrontSide) {
            this.frontImg = imgPath;
            ImageLoader3.Request request = ImageLoader3.with(this);
            request.load(imgPath);
            request.into(this.ivPositive);
        } else {
            this.behindImg = imgPath;
            ImageLoader3.Request request = ImageLoader3.with(this);
            request.load(imgPath);
            request.into(this.ivOtherSide);
        }

    }

    @Override
    public void onUploadFailed() {
        this.showToast("上传失败");
    }

    @Override
    public void onUpdateSuccess(AddRightsFlagResponseVo responseVo) {
        showToast("修改成功");
        ExpressNavigator.navigate(this, true);
    }

    /**
     * The setters return the value they assign, so a caller can assign and read in one expression.
     */
    public boolean setFrontSide(boolean frontSide) {
        return this.isFrontSide = frontSide;
    }

    public AddressVO setPendingProvince(AddressVO province) {
        return this.pendingProvince = province;
    }

    public AddressVO setPendingCity(AddressVO city) {
        return this.pendingCity = city;
    }

    /**
     * Created once and then reused. Auto upload and the callback to this activity route the
     * picker's results to onSuccess and onUploadFailed.
     */
    public final void ensureAddressPickerIfNeeded() {
        if (this.addressPicker == null) {
            ImagePicker picker = ImagePicker.create(this);
            picker.setAutoUpload(true);
            picker.setCallback(this);
            this.addressPicker = picker;
        }

    }

    public ImagePicker getAddressPicker() {
        return this.addressPicker;
    }

    public AddressVO setPendingArea(AddressVO area) {
        return this.pendingArea = area;
    }

    public AddressVO setPendingCounty(AddressVO county) {
        return this.pendingCounty = county;
    }
}
