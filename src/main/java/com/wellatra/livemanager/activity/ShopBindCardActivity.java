/*
 * Collects the data needed to bind a payout bank account for a shop: account holder details, ID
 * validity dates, province/city/area, home address, both ID card photos, an occupation and
 * agreement consent. onCreate reads a ShopBindCardInfoVO from the intent, and initViews fills the
 * screen from it. From then on cardInfo is the shared state that the pickers, the date screen, the
 * upload callbacks and the presenter's view callbacks write into. Clicks are routed by view id in
 * onBtnClick; for the bind button it validates cardInfo plus the text fields and sends a
 * ShopBindCardParam to the presenter. Existing ID photos above 2048 KiB are downloaded on a small
 * thread pool, recompressed and re-uploaded, and their new URLs come back through
 * onUploadedTagged.
 */
package com.wellatra.livemanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.base.common.addressmanager.AddressVO;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livemanager.R;
import com.wellatra.livemanager.network.contract.ShopBindCardContract$Presenter;
import com.wellatra.livemanager.network.presenter.ShopBindCardPresenter;
import com.wellatra.livemanager.request.ShopBindCardParam;
import com.wellatra.livemanager.response.AnchorCertificationInfoVo;
import com.wellatra.livemanager.response.CooperationAgreementResp;
import com.wellatra.livemanager.response.ShopBindCardInfoVO;
import com.wellatra.livemanager.response.ShopBindCardWorkInfoVo;
import com.wellatra.livemanager.widget.BandCardEditText;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AddressPicker;
import unnamed.AddressSelectCallback;
import unnamed.CachedWebPageOpener;
import unnamed.DensityUtils;
import unnamed.DialogHelper2;
import unnamed.ImageLoader2;
import unnamed.ImageUtils;
import unnamed.LiveLogger;
import unnamed.MediaPicker;
import unnamed.ShopBindCardView;
import unnamed.WorkPickerDialog;

/**
 * @Classname ShopBindCardActivity
 * @Description 店铺绑卡
 */
@PresenterInject(ShopBindCardPresenter.class)
public class ShopBindCardActivity extends MvpBaseActivity<ShopBindCardContract$Presenter> implements ShopBindCardView, MediaPicker.UploadCallback {

    /**
     * Read-only labels for the ID validity range, the province/city/area path and the occupation
     * name; each is set only from values already stored in cardInfo.
     */
    private TextView idDateText;
    private TextView addressText;
    private TextView workText;

    /**
     * Card number field; submission reads it through getBankCardText, while the emptiness check
     * uses getText.
     */
    private BandCardEditText bankCardInput;

    private EditText nameInput;
    private EditText idNoInput;
    private EditText phoneInput;

    private EditText homeAddressInput;

    private ImageView idCardFrontImage;
    private ImageView idCardBackImage;
    private TextView tipsText;
    private TextView agreementText;
    private CheckBox agreementCheckBox;
    private ImageButton showTipsButton;

    /**
     * Region levels picked so far in the address picker; refreshAddress writes to cardInfo only
     * once all three are non-null, and picking a higher level clears the lower ones.
     */
    private AddressVO selectedProvince = null;
    private AddressVO selectedCity = null;
    private AddressVO selectedArea = null;

    /**
     * supplyLayout shows the existing account details read-only when account status is 6;
     * firstLayout holds the editable inputs used otherwise; showAccountInfo switches between them.
     */
    private LinearLayout supplyLayout;
    private LinearLayout firstLayout;
    private LinearLayout idsDateLayout;
    private LinearLayout addressCityLayout;
    private LinearLayout workLayout;

    private TextView supplyNameText;
    private TextView supplyCardNoText;
    private TextView supplyPhoneText;
    private TextView supplyIdNoText;

    /**
     * Text for the tips banner, taken from the "tips" intent extra.
     */
    private String tips;

    private LinearLayout tipsLayout;
    private TextView titleText;

    /**
     * Cached occupation list; null until showWorkInfo first delivers it, after which the picker
     * opens without another presenter call.
     */
    private List<ShopBindCardWorkInfoVo> workInfoList;

    /**
     * Working copy of the account data from the "info" extra; pickers and uploads write here, and
     * the bind button validates and submits from it.
     */
    private ShopBindCardInfoVO cardInfo;

    private Button bindButton;
    /**
     * False means the tips banner is collapsed to one line; toggleTips flips it.
     */
    private boolean tipsExpanded;

    // 地址选择器
    private AddressPicker addressPicker;
    /**
     * Overlay holding the address picker; the region row shows it, and cancel, a backdrop tap or a
     * complete selection hide it.
     */
    private LinearLayout addressPickerLayout;
    /**
     * Assigned after initViews in onCreate, so the image tasks queued during initViews check it
     * for null.
     */
    private MediaPicker imagePicker;

    private ImageView backIcon;

    // 用另一个int保存当前点击的是正面还是反面
    private int pendingImageSide; // 0=正面, 1=反面

    /**
     * 格式化证件有效期区间
     */
    private static String formatDateRange(boolean islong, String start, String end) {
        // Hyphens become dots, and a long-term ID shows 长期 instead of an end date, e.g. start
        // "x-y" gives "x.y — 长期". A long-term range with an empty start, or a fixed range missing
        // either end, yields an empty string.
        if (islong) {
            if (!TextUtils.isEmpty(start)) {
                return start.replace("-", ".") + " — 长期";
            }
        } else if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            return start.replace("-", ".") + " — " + end.replace("-", ".");
        }
        return "";
    }

    /**
     * Three-thread pool for downloading existing ID photos to check their size.
     */
    private ExecutorService executor;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_bind_card);
        mNaviBarHelper.setTitle("绑定收款银行账号");

        // Must exist before initViews runs, because initViews reaches loadCardImages, which queues
        // work on this pool.
        executor = Executors.newFixedThreadPool(3);

        // Must be set before initViews, since showAccountInfo reads from cardInfo immediately.
        cardInfo = (ShopBindCardInfoVO) getIntent().getSerializableExtra("info");
        tips = getIntent().getStringExtra("tips");

        initViews();
        imagePicker = MediaPicker.newInstance(this);
        // Picked images are uploaded right away, without cropping; the 2048 compression value
        // matches the one loadCardImages uses when re-uploading existing photos.
        imagePicker.setDirectUpload(true, 100100473);
        imagePicker.setCropEnabled(false);
        imagePicker.setCompressOptions(true, 2048L);
        // Upload results return to onUploaded, or to onUploadedTagged for the tagged re-uploads.
        imagePicker.setCallback(this);
    }

    @Override
    public boolean includeTitleBar() {
        // The layout supplies its own back icon and title views (ivLeft, tvTitle) instead.
        return false;
    }

    @Override
    public void onDestroy() {
        // shutdownNow discards queued downloads and interrupts running ones.
        executor.shutdownNow();
        super.onDestroy();
    }
    /**
     * Binds all views, then fills them from cardInfo, and only then attaches listeners.
     */
    private void initViews() {
        bindButton = findViewById(R.id.btn_shop_bind);
        nameInput = findViewById(R.id.et_bind_name);
        bankCardInput = findViewById(R.id.et_bind_card_no);
        idNoInput = findViewById(R.id.et_bind_ids);
        phoneInput = findViewById(R.id.et_bind_card_phone);
        tipsText = findViewById(R.id.tv_tips);
        agreementCheckBox = findViewById(R.id.cb_bank_agreement);
        agreementText = findViewById(R.id.tv_agreement);
        showTipsButton = findViewById(R.id.ib_show_tips);
        backIcon = findViewById(R.id.ivLeft);
        titleText = findViewById(R.id.tvTitle);
        //有效时间可修改
        idsDateLayout = findViewById(R.id.ll_ids_date);
        idDateText = findViewById(R.id.tv_id_date);
        //省市区可修改
        addressCityLayout = findViewById(R.id.ll_address_city);
        addressText = findViewById(R.id.tv_addres_city);
        //住宅地址可输入
        homeAddressInput = findViewById(R.id.et_address);
        //正反面
        idCardFrontImage = findViewById(R.id.iv_id_card_header);
        idCardBackImage = findViewById(R.id.iv_id_card_back);
        //职业
        workLayout = findViewById(R.id.ll_work);
        workText = findViewById(R.id.tv_work);

        addressPickerLayout = findViewById(R.id.ll_three_address);
        firstLayout = findViewById(R.id.ll_first);
        supplyLayout = findViewById(R.id.ll_supply);
        supplyNameText = findViewById(R.id.tv_supply_name);
        supplyCardNoText = findViewById(R.id.tv_supply_card_no);
        supplyPhoneText = findViewById(R.id.tv_supply_phone);
        supplyIdNoText = findViewById(R.id.tv_supply_id_no);
        tipsLayout = findViewById(R.id.ll_tips);


        // showAccountInfo runs before setListeners, so prefilling the ID number input does not
        // trigger the 18-character certification lookup.
        showAccountInfo();
        setListeners();


    }

    /**
     * Shows both ID photos with side-specific placeholders, then for each non-empty URL downloads
     * the bytes in the background to check the size. Integer KiB division decides: 3,000,000 bytes
     * gives 2929 > 2048, so the photo is recompressed and uploaded with tag "head" or "back";
     * 2,097,152 bytes gives exactly 2048 and is left alone.
     */
    void loadCardImages(String front, String back) {
        ImageLoader2.Builder frontLoader = ImageLoader2.builder(this);
        frontLoader.setUrl(front);
        frontLoader.setPlaceholder(R.drawable.bg_shop_bind_card_head);
        frontLoader.into(idCardFrontImage);
        ImageLoader2.Builder backLoader = ImageLoader2.builder(this);
        backLoader.setUrl(back);
        backLoader.setPlaceholder(R.drawable.bg_shop_bind_card_back);
        backLoader.into(idCardBackImage);

        if (!TextUtils.isEmpty(front)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on a pool thread; a failure while downloading, decoding or saving is
                    // caught and only printed, leaving the current URL in place.
                    try {
                        byte[] imageBytes = ImageUtils.downloadBytes(front);
                        LiveLogger.e("=====head===="+imageBytes.length/1024);

                        if(imageBytes != null && imageBytes.length/1024 > 2048) {
                            // imagePicker may still be null if this runs before onCreate assigns
                            // it. The "head" tag makes onUploadedTagged put the new URL on the
                            // front side.
                            if (imagePicker != null) {
                                // 超过2M则压缩后重新上传
                                imagePicker.uploadCompressedFile(ShopBindCardActivity.this,
                                        ImageUtils.saveBitmapAsJpeg(System.currentTimeMillis() + "", BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length), 2048L), "head");
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        if (!TextUtils.isEmpty(back)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        byte[] imageBytes = ImageUtils.downloadBytes(back);
                        LiveLogger.e("=====back====="+imageBytes.length/1024);

                        // Same size rule as the front photo, but the re-upload is tagged "back".
                        if(imageBytes != null && imageBytes.length/1024 > 2048) {
                            if (imagePicker != null) {
                                // 超过2M则压缩后重新上传
                                imagePicker.uploadCompressedFile(ShopBindCardActivity.this, ImageUtils.saveBitmapAsJpeg(System.currentTimeMillis() + "", BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length), 2048L), "back");
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

    }

    /**
     * The activity itself is the click listener for each of these views, and onBtnClick branches
     * on their ids.
     */
    public void setListeners() {

        agreementCheckBox.setOnClickListener(this);
        bindButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        showTipsButton.setOnClickListener(this);

        idCardFrontImage.setOnClickListener(this);
        idCardBackImage.setOnClickListener(this);

        addressCityLayout.setOnClickListener(this);
        idsDateLayout.setOnClickListener(this);
        workLayout.setOnClickListener(this);
        backIcon.setOnClickListener(this);

        idNoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only a full 18-character ID number asks the presenter for certification data,
                // which arrives in showCertificationInfo. Typing past 18 characters or deleting
                // below 18 does nothing.
                if (!TextUtils.isEmpty(charSequence) && charSequence.length() == 18) {
                    mPresenter.loadCertificationInfo(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }


    /**
     * Created lazily on the first region click. The callbacks track three levels: onAddressDeleted
     * stores the province and clears city and area, onAddressEdited stores the city and clears the
     * area, and onAddressSelected stores the area and tries to commit.
     */
    public void initAddressPicker() {
        addressPicker = AddressPicker.newInstance(1, this, (FrameLayout) findViewById(R.id.fl_address_container));
        addressPicker.setOnAddressSelectListener(new AddressSelectCallback() {
            @Override
            public void onAddressSelected(AddressVO addressVO) {
                selectedArea = addressVO;
                refreshAddress();
            }

            @Override
            public void onAddressEdited(AddressVO addressVO) {
                selectedCity = addressVO;
                selectedArea = null;
            }

            @Override
            public void onAddressDeleted(AddressVO addressVO) {
                selectedProvince = addressVO;
                selectedCity = null;
                selectedArea = null;
            }
        });
        // Cancel and the backdrop hide the overlay without touching cardInfo; confirm re-runs
        // refreshAddress, which toasts if any level is still missing.
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressPickerLayout.setVisibility(View.GONE);
            }
        });

        findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshAddress();
            }
        });

        findViewById(R.id.view_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressPickerLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Commits the picked region into cardInfo, converting the codes to strings, and shows it as
     * province/city/area. If any level is null it only shows a toast, and the overlay stays open.
     */
    private void refreshAddress() {
        if (selectedProvince == null || selectedCity == null || selectedArea == null) {
            showToast("请选择省市区");
            return;
        }

        cardInfo.setProvinceCode(String.valueOf(selectedProvince.getAreaCode()));
        cardInfo.setProvinceName(selectedProvince.getAreaName());
        cardInfo.setCityCode(String.valueOf(selectedCity.getAreaCode()));
        cardInfo.setCityName(selectedCity.getAreaName());
        cardInfo.setAreaCode(String.valueOf(selectedArea.getAreaCode()));
        cardInfo.setAreaName(selectedArea.getAreaName());

        addressText.setText(cardInfo.getProvinceName() + "/" + cardInfo.getCityName() + "/" + cardInfo.getAreaName());
        addressPickerLayout.setVisibility(View.GONE);
    }


    /**
     * Fills the fields shared by both layouts; the region label stays empty when no province name
     * is stored.
     */
    private void showCardInfo() {
        idDateText.setText(formatDateRange(
                cardInfo.isLongTerm(),
                cardInfo.getCardStartDate(),
                cardInfo.getCardEndDate()
        ));
        if (TextUtils.isEmpty(cardInfo.getProvinceName())) {
            addressText.setText("");
        } else {
            addressText.setText(cardInfo.getProvinceName() + "/" + cardInfo.getCityName() + "/" + cardInfo.getAreaName());
        }

        // May start background size checks and re-uploads of the stored photos.
        loadCardImages(cardInfo.getIdCardFront(), cardInfo.getIdCardBack());

        workText.setText(cardInfo.getProfessionalName());

        homeAddressInput.setText(cardInfo.getHomeAddr());
    }

    public void showAccountInfo() {

        tipsText.setText(tips);

        // Status 6 shows the stored account details as plain text and hides the tips and editable
        // inputs; any other status prefills the editable inputs instead. The bind button uses the
        // same test to decide where the account details come from.
        if (6 == cardInfo.getAccountstatus()) {
            titleText.setText("补充银行卡信息");

            tipsLayout.setVisibility(View.GONE);
            firstLayout.setVisibility(View.GONE);
            supplyLayout.setVisibility(View.VISIBLE);

            supplyCardNoText.setText(cardInfo.getAccountCardNo());
            supplyIdNoText.setText(cardInfo.getAccountIdnum());
            supplyNameText.setText(cardInfo.getAccountName());
            supplyPhoneText.setText(cardInfo.getAccountPhone());
        } else {
            titleText.setText("绑定收款银行账号");

            tipsLayout.setVisibility(View.VISIBLE);
            firstLayout.setVisibility(View.VISIBLE);
            supplyLayout.setVisibility(View.GONE);

            nameInput.setText(cardInfo.getAccountName());
            bankCardInput.setText(cardInfo.getAccountCardNo());
            phoneInput.setText(cardInfo.getAccountPhone());
            // Set before the listeners are attached, so this prefill does not fire the ID lookup.
            idNoInput.setText(cardInfo.getAccountIdnum());
        }
        showCardInfo();
    }

    /**
     * Collapsed shows one line laid out horizontally with 15dp padding on every side; expanded
     * stacks vertically, removes the line limit and uses 5dp bottom padding. The arrow icon
     * follows the state.
     */
    private void toggleTips() {
        if (tipsExpanded) {
            //折叠
            tipsLayout.setOrientation(LinearLayout.HORIZONTAL);
            tipsLayout.setPadding(
                    DensityUtils.dp2px(ShopBindCardActivity.this, 15),
                    DensityUtils.dp2px(ShopBindCardActivity.this, 15),
                    DensityUtils.dp2px(ShopBindCardActivity.this, 15),
                    DensityUtils.dp2px(ShopBindCardActivity.this, 15));
            tipsText.setMaxLines(1);
            tipsExpanded = false;
            showTipsButton.setBackgroundResource(R.drawable.icon_bind_arrow_down);
        } else {
            // 展开
            tipsLayout.setOrientation(LinearLayout.VERTICAL);
            tipsLayout.setPadding(
                    DensityUtils.dp2px(ShopBindCardActivity.this, 15),
                    DensityUtils.dp2px(ShopBindCardActivity.this, 15),
                    DensityUtils.dp2px(ShopBindCardActivity.this, 15),
                    DensityUtils.dp2px(ShopBindCardActivity.this, 5));
            tipsText.setMaxLines(Integer.MAX_VALUE);
            tipsExpanded = true;
            showTipsButton.setBackgroundResource(R.drawable.icon_bind_arrow_up);
        }
    }

    private void showWorkPicker(List<ShopBindCardWorkInfoVo> list) {

        // The current profession code is passed in with the list; picking an item stores its code
        // and name, updates the label and closes the dialog.
        WorkPickerDialog workPicker = new WorkPickerDialog(this, R.style.live_bottom_sheet_edit, list, cardInfo.getProfessional());
        workPicker.setOnWorkSelectedListener(new WorkPickerDialog.OnWorkSelectedListener() {
            @Override
            public void onWorkSelected(ShopBindCardWorkInfoVo item) {
                cardInfo.setProfessional(item.getCode());
                cardInfo.setProfessionalName(item.getName());
                workText.setText(cardInfo.getProfessionalName());
                workPicker.dismiss();
            }
        });
        workPicker.show();
    }

    @Override
    public void showCertificationInfo(AnchorCertificationInfoVo anchorCertificationInfoVo) {
        // A null response leaves the form unchanged.
        if (anchorCertificationInfoVo == null) return;

        // Overwrites any dates and photos already entered with the ones returned for this ID
        // number, then redraws them.
        cardInfo.setLongTerm(anchorCertificationInfoVo.isLongTerm());
        cardInfo.setCardStartDate(anchorCertificationInfoVo.getCardStartDate());
        cardInfo.setCardEndDate(anchorCertificationInfoVo.getCardEndDate());
        cardInfo.setIdCardFront(anchorCertificationInfoVo.getIdCardFront());
        cardInfo.setIdCardBack(anchorCertificationInfoVo.getIdCardBack());

        idDateText.setText(formatDateRange(
                cardInfo.isLongTerm(),
                cardInfo.getCardStartDate(),
                cardInfo.getCardEndDate()
        ));
        loadCardImages(cardInfo.getIdCardFront(), cardInfo.getIdCardBack());
    }

    @Override
    public void showWorkInfo(List<ShopBindCardWorkInfoVo> workInfoList) {
        // Cached so later taps on the occupation row skip the presenter.
        this.workInfoList = workInfoList;
        showWorkPicker(workInfoList);
    }

    @Override
    public void showAgreement(CooperationAgreementResp agreementResp) {
        // Opens the agreement page only when the response carries a non-empty URL.
        if (agreementResp != null && !TextUtils.isEmpty(agreementResp.getHtmlUrl())) {
            CachedWebPageOpener.open(this, agreementResp.getHtmlUrl(), "富民银行委托结算服务协议");
        }
    }

    @Override
    public void onBindResult(Boolean bindResp) {
        // Only an explicit true closes the screen; false or null leaves the form open for another
        // try.
        if (bindResp != null && bindResp) {
            showToast(R.string.shop_money_bind_card_status);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request, including image picks.
        if (Activity.RESULT_OK != resultCode) return;

        // 333 is the request code used when opening ShopBindCardTimeActivity. Its result is read
        // from the "start", "end" and "islong" extras, while the request sends "startime" and
        // "endtime".
        if (333 == requestCode && data != null) {
            {
                cardInfo.setCardStartDate(data.getExtras().getString("start"));
                cardInfo.setCardEndDate(data.getExtras().getString("end"));
                cardInfo.setLongTerm(data.getExtras().getBoolean("islong"));
                idDateText.setText(formatDateRange(
                        cardInfo.isLongTerm(),
                        cardInfo.getCardStartDate(),
                        cardInfo.getCardEndDate()
                ));
            }
        } else if (imagePicker != null) {
            // 交给图片选择器处理
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBtnClick(View v) {
        int id = v.getId();
        // The back icon asks for confirmation instead of closing directly; finish runs only from
        // the listener passed to the dialog.
        if (id == R.id.ivLeft) {
            //温馨提示
            DialogHelper2.showDialog(getFragmentManager(),
                    "温馨提示",
                    "为确保您的资金安全，请务必于2022年7月15日23：59前对账户余额进行全额提现！",
                    "暂不提现",
                    "立即提现", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }, null);
        } else if (id == R.id.tv_agreement) {
            //银行协议
            mPresenter.setDefaultCard(true);
        } else if (id == R.id.btn_shop_bind) {

            // Status 6 skips the four text checks, because those values come from cardInfo rather
            // than from the hidden inputs.
            if (6 != cardInfo.getAccountstatus()) {

                if (TextUtils.isEmpty(nameInput.getText().toString().trim())) {
                    showToast(R.string.shop_money_bind_card_name);
                    return;
                }

                if (TextUtils.isEmpty(bankCardInput.getText().toString().trim())) {
                    showToast(R.string.shop_money_bind_card_no);
                    return;
                }

                // The phone must be non-empty and start with "1"; no other part of its format is
                // checked here.
                if (TextUtils.isEmpty(phoneInput.getText().toString().trim()) || !phoneInput.getText().toString().trim().startsWith("1")) {
                    showToast(R.string.shop_money_bind_card_phone);
                    return;
                }

                if (TextUtils.isEmpty(idNoInput.getText().toString().trim())) {
                    showToast(R.string.shop_money_bind_card_id);
                    return;
                }

            }

            // Both start and end dates are required here, whatever the long-term flag.
            if (TextUtils.isEmpty(cardInfo.getCardStartDate()) || TextUtils.isEmpty(cardInfo.getCardEndDate())) {
                showToast(R.string.shop_money_bind_card_id_data);
                return;
            }

            // The region and the typed home address share one error message.
            if (TextUtils.isEmpty(cardInfo.getProvinceCode()) || TextUtils.isEmpty(cardInfo.getCityCode()) || TextUtils.isEmpty(cardInfo.getAreaCode())) {
                showToast(R.string.shop_money_bind_card_id_address);
                return;
            }
            if (TextUtils.isEmpty(homeAddressInput.getText().toString().trim())) {
                showToast(R.string.shop_money_bind_card_id_address);
                return;
            }

            // Each side needs a URL, whether it came from the record, the certification lookup or
            // an upload.
            if (TextUtils.isEmpty(cardInfo.getIdCardFront())) {
                showToast(R.string.shop_money_bind_card_id_front);
                return;
            }

            if (TextUtils.isEmpty(cardInfo.getIdCardBack())) {
                showToast(R.string.shop_money_bind_card_id_back);
                return;
            }

            if (TextUtils.isEmpty(cardInfo.getProfessional()) || TextUtils.isEmpty(cardInfo.getProfessionalName())) {
                showToast(R.string.shop_money_bind_card_work);
                return;
            }

            // Consent is required, so the bankAgreement flag sent below is always true.
            if (!agreementCheckBox.isChecked()) {
                showToast(R.string.shop_money_bind_card_agreement);
                return;
            }

            // Account fields come from cardInfo for status 6 and from the inputs otherwise;
            // everything else comes from cardInfo, plus the trimmed home address.
            ShopBindCardParam param = new ShopBindCardParam();

            if (6 == cardInfo.getAccountstatus()) {
                param.setAccountName(cardInfo.getAccountName());//户名
                param.setAccountPhone(cardInfo.getAccountPhone());//手机号
                param.setAccountIdnum(cardInfo.getAccountIdnum());//身份证
                param.setAccountCardno(cardInfo.getAccountCardNo());//银行卡号
            } else {
                param.setAccountName(nameInput.getText().toString().trim());//户名
                param.setAccountPhone(phoneInput.getText().toString().trim());//手机号
                param.setAccountIdnum(idNoInput.getText().toString().trim());//身份证
                param.setAccountCardno(bankCardInput.getBankCardText().toString().trim());//银行卡号
            }


            param.setLongTerm(cardInfo.isLongTerm());
            param.setCardStartDate(cardInfo.getCardStartDate());
            param.setCardEndDate(cardInfo.getCardEndDate());
            param.setProvinceName(cardInfo.getProvinceName());
            param.setProvinceCode(cardInfo.getProvinceCode());
            param.setCityName(cardInfo.getCityName());
            param.setCityCode(cardInfo.getCityCode());
            param.setAreaName(cardInfo.getAreaName());
            param.setAreaCode(cardInfo.getAreaCode());
            param.setHomeAddr(homeAddressInput.getText().toString().trim());
            param.setIdCardFront(cardInfo.getIdCardFront());
            param.setIdCardBack(cardInfo.getIdCardBack());
            param.setProfessionalName(cardInfo.getProfessionalName());

            param.setProfessional(cardInfo.getProfessional());
            param.setBankAgreement(agreementCheckBox.isChecked());

            // The outcome comes back through onBindResult.
            mPresenter.bindBankCard(param);

        } else if (id == R.id.ib_show_tips) {
            toggleTips();

        } else if (id == R.id.iv_id_card_header) {
            // Records which side was tapped, since onUploaded receives only the URL.
            pendingImageSide = 0;
            imagePicker.showChooser();

        } else if (id == R.id.iv_id_card_back) {
            pendingImageSide = 1;
            imagePicker.showChooser();

        }  else if (id == R.id.ll_address_city) {
            //地址选择器
            hideSoftInput();
            addressPickerLayout.setVisibility(View.VISIBLE);

            // Created only once; later openings reset the picker to its first tab.
            if (addressPicker == null) {
                initAddressPicker();
            } else {
                addressPicker.setCurrentTab(0);
            }

        } else if (id == R.id.ll_ids_date) {
            //有效时间
            Intent intent = new Intent(ShopBindCardActivity.this, ShopBindCardTimeActivity.class);
            intent.putExtra("islong", cardInfo.isLongTerm());
            intent.putExtra("startime", cardInfo.getCardStartDate());
            intent.putExtra("endtime", cardInfo.getCardEndDate());
            // The result is handled in onActivityResult under request code 333.
            startActivityForResult(intent, 333);
        } else if (id == R.id.ll_work) {
            //选择职业
            if (workInfoList == null) {
                // The first tap loads the list; showWorkInfo then caches it and opens the picker.
                mPresenter.loadBankList();
            } else {
                showWorkPicker(workInfoList);
            }
        }

    }

    @Override
    public void onUploaded(String url, int i, String s) {
        // Hides the progress dialog for every upload result; an empty URL changes nothing.
        hideProgressDialog();
        if (!TextUtils.isEmpty(url)) {
            // pendingImageSide, set when a photo was tapped, picks which ID side the URL replaces.
            if (pendingImageSide == 0) {
                cardInfo.setIdCardFront(url);
                ImageLoader2.Builder loader = ImageLoader2.builder(this);
                loader.setUrl(cardInfo.getIdCardFront());
                loader.setPlaceholder(R.drawable.bg_shop_bind_card_head);
                loader.into(idCardFrontImage);
            } else if (pendingImageSide == 1) {
                cardInfo.setIdCardBack(url);
                ImageLoader2.Builder loader = ImageLoader2.builder(this);
                loader.setUrl(cardInfo.getIdCardBack());
                loader.setPlaceholder(R.drawable.bg_shop_bind_card_back);
                loader.into(idCardBackImage);
            }
        }
    }

    @Override
    public void onProgress(int i) {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onUploadedTagged(String s, String tag) {
        // These tags come from the re-uploads in loadCardImages and replace that side's stored
        // URL, regardless of pendingImageSide.
        if ("head".equals(tag)) {
            cardInfo.setIdCardFront(s);
                ImageLoader2.Builder loader = ImageLoader2.builder(this);
                loader.setUrl(cardInfo.getIdCardFront());
                loader.setPlaceholder(R.drawable.bg_shop_bind_card_head);
                loader.into(idCardFrontImage);
        } else if ("back".equals(tag)) {
            cardInfo.setIdCardBack(s);
                ImageLoader2.Builder loader = ImageLoader2.builder(this);
                loader.setUrl(cardInfo.getIdCardBack());
                loader.setPlaceholder(R.drawable.bg_shop_bind_card_back);
                loader.into(idCardBackImage);
        }

    }
}
