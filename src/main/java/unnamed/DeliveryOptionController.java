/*
 * Drives the delivery-option section of a checkout screen. It binds views from the activity and
 * renders the delivery type marked as selected in the order data: address delivery (1 or 2),
 * self-pickup (3) or no delivery (4). It also handles taps that open dialogs for type, time,
 * address and pickup site, writes each choice into the shared CheckoutManager request, and then
 * asks the activity to refresh. For self-pickup, a one-shot location lookup can supply
 * coordinates. Most methods return early until setOrderData has supplied orderData.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.wellatra.base.BaseApplication;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.activity.balance.BalanceActivity;
import com.wellatra.smallstoretrade.billing.vo.BalanceVO;
import com.wellatra.smallstoretrade.billing.vo.EditAdrressResultVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.ConfirmBizInfoReqRequestVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.DeliveryTypeListVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.ReceiverAddressListVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.SelfPickUpSiteInfoVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.SelfPickUpVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.common.model.response.SelfPickPointItemResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * Acts as the click listener for several rows, the radio-group listener of the delivery type
 * dialog, the address dialog listener and the location listener, so every user action and location
 * callback comes back through this one object.
 */
public class DeliveryOptionController implements ReceiverAddressAdapter.OnAddressSelectedListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, TencentLocationListener {

    public TextView addressView;
    public TextView phoneView;
    public TextView nameView;
    public TextView noDeliveryNotice;
    public View divideAddressView;

    public TextView deliveryTypeView;
    public TextView selectText;

    public RelativeLayout deliveryTimeLayout;
    public TextView sendTimeValueView;
    public TextView sendTimeView;


    public DeliveryTypeDialog deliveryTypeDialog;
    public AddressListDialog addressDialog;
    public BalanceActivity activity;

    public View addressLayout;
    /**
     * Stays true until the first prefilled pickup name has been copied to
     * CheckoutManager.defaultSelfUserName; clearInputs sets it back to true.
     */
    public boolean userValueFilled = true; //是否首次记录顾客名默认值
    /**
     * Stays true until the first prefilled pickup mobile has been copied to
     * CheckoutManager.defaultSelfMobile; clearInputs sets it back to true.
     */
    public boolean mobileValueFilled = true; //是否首次记录顾客手机默认值
    public RelativeLayout deliveryAddrLayout;
    public TextView addressSelectText;
    /**
     * Type tag of the last option picked in the delivery type dialog; the location callbacks use
     * it (value 3) to decide whether a pickup site applies.
     */
    public int selectedType;

    public UpdateOrderDataVO orderData;
    public TencentLocation location;

    /**
     * Type of the entry marked selected in the order data; 3 means self-pickup in validateSubmit
     * and onClick.
     */
    public int deliveryType;
    /**
     * Only an explicit false blocks submission and shows the no-delivery notice; null is treated
     * like deliverable.
     */
    public Boolean addressDeliverable;

    public RelativeLayout selfLayout;
    public TextView selfMobileText;
    public EditText selfPhoneInput;
    public View divideSelfMobileView;
    public View mustInputMobileView;
    /**
     * This flag and the two name flags come from the SelfPickUpVO and keep their earlier values
     * when that object is null.
     */
    public boolean mustShowMobile;
    public RelativeLayout selfNameLayout;
    public EditText selfNameInput;
    public View mustInputNameView;
    public TextView selfNameText;
    public boolean mustSelfUserName;
    public boolean hasSelfUserName;


    public TextView selfPickPointText;
    public RelativeLayout selfPickPointLayout;


    /**
     * The current pickup site; null whenever self-pickup does not apply. Its id and coordinates
     * take precedence when the request is filled.
     */
    public SelfPickPointItemResponse selfPickPoint;


    public List<DeliveryTypeListVO> deliveryTypeList;
    public DeliveryTypeListVO selectedDeliveryType;

    /**
     * The activity's layout must already be inflated, because initViews looks up every view
     * immediately.
     */
    public DeliveryOptionController(BalanceActivity activity) {
        this.activity = activity;


        initViews();
    }


    /**
     * Looks up every view once and registers this object as click listener on the type value,
     * address block, select text, delivery time row and pickup-site row; onClick then dispatches
     * by view id.
     */
    public void initViews() {

        deliveryTypeView = activity.findViewById(R.id.tv_send_value);
        deliveryTypeView.setOnClickListener(this);

        addressLayout = activity.findViewById(R.id.ll_address);

        addressView = activity.findViewById(R.id.tv_address);
        phoneView = activity.findViewById(R.id.tv_phone);
        noDeliveryNotice = activity.findViewById(R.id.tvNoDeliveryNotice);
        divideAddressView = activity.findViewById(R.id.tv_divide_address);

        addressLayout.setOnClickListener(this);

        nameView = activity.findViewById(R.id.tv_user_name);


        selectText = activity.findViewById(R.id.tv_select);
        addressSelectText = activity.findViewById(R.id.tv_address_select);
        deliveryAddrLayout = activity.findViewById(R.id.rl_delivery_addr);
        selfLayout = activity.findViewById(R.id.rlSelfLayout);
        selfMobileText = activity.findViewById(R.id.tvSelfMobile);
        selfPhoneInput = activity.findViewById(R.id.etSelfPhone);
        divideSelfMobileView = activity.findViewById(R.id.vDivideSelfMobile);
        mustInputMobileView = activity.findViewById(R.id.vMustInputSelfMobile);

        selectText.setOnClickListener(this);

        selfNameLayout = activity.findViewById(R.id.rlSelfNameLayout);
        selfNameInput = activity.findViewById(R.id.etSelfName);
        mustInputNameView = activity.findViewById(R.id.vMustInputSelfName);
        selfNameText = activity.findViewById(R.id.tvSelfName);


        deliveryTimeLayout = activity.findViewById(R.id.rl_delivery_time);
        deliveryTimeLayout.setOnClickListener(this);

        sendTimeValueView = activity.findViewById(R.id.tv_send_time_value);
        sendTimeView = activity.findViewById(R.id.tv_send_time);


        selfPickPointText = activity.findViewById(R.id.tv_selected_self_pick_point);
        selfPickPointLayout = activity.findViewById(R.id.rl_select_self_pick_point);

        selfPickPointLayout.setOnClickListener(this);
    }

    /**
     * onCheckedChanged calls this without a null check, so it must be set before the delivery type
     * dialog is used.
     */
    public DeliveryChangeListener deliveryChangeListener;


    /**
     * 校验输入
     */
    public boolean validateSubmit() {

        // Checks run in a fixed order, and the first failure shows a toast and returns false. For
        // self-pickup: a site is chosen, the phone is present when required, any phone given is a
        // valid mobile, the name is present when shown and required, and the name is at most 10
        // characters. After that come address deliverability and a required delivery time.
        String phone = getPhone();//手机号
        String selfName = getSelfName();//提货联系人
        if (deliveryType == 3) { //自提模式

            if (selfPickPoint == null) {
                activity.showToast("请选择自提点");//自提点
                return false;
            }

            if (mustShowMobile && TextUtils.isEmpty(phone)) {
                activity.showToast("请填写提货手机号码");//提货手机号码
                return false;
            }
            // An optional phone still has to pass the mobile format check once the user fills it.
            if (!TextUtils.isEmpty(phone) && !FieldValidator.isMobile(phone)) {
                activity.showToast("提货手机号格式不正确");
                return false;
            }

            if (hasSelfUserName && mustSelfUserName && TextUtils.isEmpty(selfName)) {
                activity.showToast("请填写提货人姓名");
                return false;
            }
            // The name is trimmed first, so surrounding spaces do not count; an 11-character name
            // fails here.
            if (hasSelfUserName && selfName.length() > 10) {
                activity.showToast("提货联系人最多不超过10个字");
                return false;
            }

        }

        if (addressDeliverable != null && !addressDeliverable) {
            activity.showToast("不能配送到该地址，请重新选择");
            return false;
        }

        // Reads the displayed time text, so an empty label counts as "no time chosen" even if a
        // value exists elsewhere.
        if (selectedDeliveryType.requiredCustomDatetime && TextUtils.isEmpty(sendTimeValueView.getText().toString().trim())) {
            activity.showToast("请先选择配送时间才能下单");
            return false;
        }


        return true;

    }


    /**
     * 清空所有输入
     */
    public void clearInputs() {
        // Resetting the flags makes the next setOrderData record the server defaults into
        // CheckoutManager again.
        selfPhoneInput.setText(null);
        selfNameInput.setText(null);
        mobileValueFilled = true;
        userValueFilled = true;
    }

    /**
     * 获取输入的手机号码
     */
    public String getPhone() {
        // Whitespace-only input becomes an empty string, which validateSubmit treats as missing.
        return selfPhoneInput.getText().toString().trim();
    }

    /**
     * 获取输入的顾客名
     */
    public String getSelfName() {
        return selfNameInput.getText().toString().trim();
    }


    public void hideAddress() {
        addressLayout.setVisibility(View.GONE);
    }

    public void showAddress() {
        addressLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Stores the order, then handles each delivery type whose selected flag is true: it shows its
     * name, records it locally and in the shared request, sets up the time row, and switches the
     * layouts by type. If several entries were marked selected, each runs in turn and the last
     * one's values remain.
     */
    public void setOrderData(UpdateOrderDataVO orderData) {

        this.orderData = orderData;

        if (!StringUtils4.isEmptyList(orderData.getConfirmOrderBizInfo().getDeliveryTypeList())) {
            deliveryTypeList = orderData.getConfirmOrderBizInfo().getDeliveryTypeList();
            if (!StringUtils4.isEmptyList(deliveryTypeList)) {
                for (int i = 0; i < deliveryTypeList.size(); i++) {
                    DeliveryTypeListVO deliveryType = deliveryTypeList.get(i);
                    if (deliveryType != null && deliveryType.getSelected()) {
                        deliveryTypeView.setText(deliveryType.getDeliveryTypeName());
                        this.deliveryType = deliveryType.getDeliveryType();
                        this.selectedDeliveryType = deliveryType;
                        // Reset for every selected type; for types 1 and 2 with a selected
                        // address, showReceiverAddress then overwrites it with deliverToAddress.
                        this.addressDeliverable =true;
                        
                        // The shared request carries the type into the next balance refresh.
                        CheckoutManager.getInstance().getConfirmBizInfoReq().deliveryType = this.deliveryType;
                        showDeliveryTime(deliveryType);


                        //配送方式
                        switch (deliveryType.getDeliveryType()) {
                            case 1:
                            case 2://需要收货地址的配送

                                showSelfPickLayout(false);

                                //收货地址信息
                                List<ReceiverAddressListVO> receiverAddressList = orderData.getConfirmOrderBizInfo().getReceiverAddressList();
                                if (!StringUtils4.isEmptyList(receiverAddressList)) {
                                    // Only the first address is considered, and only if it is
                                    // marked selected; otherwise neither branch changes the
                                    // address views.
                                    ReceiverAddressListVO receiverAddress = receiverAddressList.get(0);
                                    if (receiverAddress != null && receiverAddress.isSelected()) {
                                        deliveryAddrLayout.setVisibility(View.GONE);
                                        showReceiverAddress(receiverAddress,orderData.getConfirmOrderBizInfo().deliverToAddress);
                                        CheckoutManager.getInstance().getConfirmBizInfoReq().receiverAddressId = receiverAddress.getId();//记录地址id
                                    }
                                } else {//没有地址的情况
                                    selfLayout.setVisibility(View.GONE);
                                    selfNameLayout.setVisibility(View.GONE);
                                    deliveryAddrLayout.setVisibility(View.VISIBLE);
                                    hideAddress();
                                    addressSelectText.setVisibility(View.VISIBLE);
                                    selectText.setVisibility(View.VISIBLE);
                                    divideSelfMobileView.setVisibility(View.VISIBLE);
                                    addressSelectText.setText("添加收货地址");
                                    selectText.setText(null);
                                    selectText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.ectrade_bill_next_step), null);
                                }

                                break;
                            case 3://自提

                                deliveryAddrLayout.setVisibility(View.VISIBLE);
                                addressLayout.setVisibility(View.GONE);//收货地址

                                selfLayout.setVisibility(View.VISIBLE);


                                // Besides showing the site row, this rebuilds selfPickPoint from
                                // the order's site info and writes its id and coordinates into the
                                // request.
                                showSelfPickLayout(true);

                                SelfPickUpVO selfPickUpVO = deliveryType.getSelfPickUpVo();

                                if (selfPickUpVO != null) {
                                    mustShowMobile = selfPickUpVO.isMustShowMobile();//“自提手机号”是否必填
                                    hasSelfUserName = selfPickUpVO.isShowSelfUserName();//是否显示提货联系人
                                    mustSelfUserName = selfPickUpVO.isMustSelfUserName();
                                }
                                addressSelectText.setVisibility(View.GONE);
                                selectText.setVisibility(View.GONE);
                                divideSelfMobileView.setVisibility(View.GONE);//分隔线
                                // Without pickup settings the caption, prefill and asterisk views
                                // are left as they were.
                                if (selfPickUpVO == null) {
                                    break;
                                }
                                selfMobileText.setText(selfPickUpVO.getCustomSelfMobileName());//自提手机号文案

                                //自提手机号
                                if (StringUtils.isEmpty(getPhone())) {
                                    String mobile = selfPickUpVO.getCustomSelfMobileValue();
                                    // Only the first prefill is recorded as the default; later
                                    // calls skip this until clearInputs resets the flag.
                                    if (mobileValueFilled) {
                                        CheckoutManager.defaultSelfMobile = selfPickUpVO.getCustomSelfMobileValue();
                                        mobileValueFilled = false;
                                    }
                                    selfPhoneInput.setText(mobile);
                                }
                                if (mustShowMobile) {
                                    mustInputMobileView.setVisibility(View.VISIBLE);
                                } else {
                                    mustInputMobileView.setVisibility(View.GONE);
                                }

                                //提货联系人
                                if (hasSelfUserName) {
                                    selfNameLayout.setVisibility(View.VISIBLE);//显示提货联系人layout
                                    selfNameText.setText(selfPickUpVO.getCustomSelfUserName());//提货联系人文案
                                    mustInputNameView.setVisibility(View.VISIBLE);//必填星号
                                    if (mustSelfUserName) {
                                        mustInputNameView.setVisibility(View.VISIBLE);
                                    } else {
                                        mustInputNameView.setVisibility(View.GONE);
                                    }
                                    //顾客名
                                    if (StringUtils.isEmpty(getSelfName())) {
                                        String userName = selfPickUpVO.getCustomSelfUserValue();
                                        if (userValueFilled) {
                                            CheckoutManager.defaultSelfUserName = selfPickUpVO.getCustomSelfUserValue();
                                            userValueFilled = false;
                                        }
                                        selfNameInput.setText(userName);
                                    }
                                } else {
                                    selfNameLayout.setVisibility(View.GONE);
                                }
                                break;
                            // No delivery: the address and pickup blocks are hidden, and the
                            // pickup site is cleared.
                            case 4://无需配送

                                hideAddress();
                                deliveryAddrLayout.setVisibility(View.GONE);
                                showSelfPickLayout(false);

                                break;
                        }

                    }
                }
            }
        }


    }


    /**
     * Shows or hides the site row and shows the site name, or empty text when there is none. The
     * arrow appears only when manual selection is allowed. It then rebuilds selfPickPoint and
     * writes the request with no device location, so coordinates come only from the site, and
     * copies the order comment into the request.
     */
    public final void showSelfPickLayout(boolean isShowSelfPickPoint) {
        if (orderData == null) return;
        selfPickPointLayout.setVisibility(isShowSelfPickPoint ? View.VISIBLE : View.GONE);
        SelfPickUpSiteInfoVO selfPickUpSiteInfoVO = orderData.getConfirmOrderBizInfo().getSelfPickUpSiteInfo();
        selfPickPointText.setText(selfPickUpSiteInfoVO != null ? selfPickUpSiteInfoVO.getSelfPickupSiteName() : "");
        selfPickPointText.setCompoundDrawablesWithIntrinsicBounds(null, null, canSelfPickup() ? activity.getResources().getDrawable(R.drawable.ectrade_bill_next_step) : null, null);
        refreshSelfPickPoint(isShowSelfPickPoint);
        applyLocationToRequest(null);
        CheckoutManager.getInstance().getConfirmBizInfoReq().setComment(orderData.getConfirmOrderBizInfo().getComment());

    }

    /**
     * Copies id, name and coordinates from the order's site info into a new item; null clears the
     * current site.
     */
    public final void setSelfPickUpSite(SelfPickUpSiteInfoVO site) {
        if (site != null) {
            selfPickPoint = new SelfPickPointItemResponse();
            selfPickPoint.setSiteId(site.getSelfPickupSiteId());
            selfPickPoint.setSiteName(site.getSelfPickupSiteName());
            selfPickPoint.setLatitude(site.getLatitude());
            selfPickPoint.setLongitude(site.getLongitude());
        } else {
            selfPickPoint = null;
        }
    }

    /**
     * Site coordinates win over device coordinates. With a site, its lat/lng are sent; with no
     * site but a fix, the fix is converted to BigDecimal; with neither, both are null. The
     * manual-selection flag is sent only when both a chosen site and the order's site info exist.
     */
    public final void applyLocationToRequest(TencentLocation location) {
        if (orderData == null) return;
        ConfirmBizInfoReqRequestVO confirmBizInfoReq = CheckoutManager.getInstance().getConfirmBizInfoReq();
        confirmBizInfoReq.setSelfPickupSiteId(selfPickPoint != null ? selfPickPoint.getSiteId() : null);
        confirmBizInfoReq.setLatitude(selfPickPoint != null ? selfPickPoint.getLatitude() :
                location != null ? new BigDecimal(location.getLatitude()) : null);
        confirmBizInfoReq.setLongitude(selfPickPoint != null ? selfPickPoint.getLongitude() :
                location != null ? new BigDecimal(location.getLongitude()) : null);
        SelfPickUpSiteInfoVO site = orderData.getConfirmOrderBizInfo().getSelfPickUpSiteInfo();
        confirmBizInfoReq.setEnableSelectSelfPickup(selfPickPoint != null && site != null ? site.getEnableSelectSelfPickup() : null);
    }


    public void showDeliveryTime(DeliveryTypeListVO deliveryInfo) {
        //是否显示配送时间
        if (deliveryInfo.isShowDeliveryTime()) {
            deliveryTimeLayout.setVisibility(View.VISIBLE);
        } else {
            deliveryTimeLayout.setVisibility(View.GONE);
        }

        // The label is built from the delivery info and is also what validateSubmit reads back.
        sendTimeValueView.setText(DeliveryTimePicker.getDeliveryTimeText(deliveryInfo));
        if (deliveryInfo.requiredCustomDatetime) {
            // A red dot marks the time as required.
            sendTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.common_red_point), null);
        } else {
            sendTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }


    public interface DeliveryChangeListener {
        void onDeliveryChanged();
    }


    public void setDeliveryChangeListener(DeliveryChangeListener l) {
        this.deliveryChangeListener = l;
    }


    /**
     * Dialogs that were never created are skipped.
     */
    public void dismissDialogs() {
        if (deliveryTypeDialog != null) {
            deliveryTypeDialog.dismiss();
        }
        if (addressDialog != null) {
            addressDialog.dismiss();
        }
    }


    /**
     * Builds one address line as province, city, county and detail, plus the postcode in
     * parentheses only when present, e.g. postcode 100000 adds "(100000)".
     */
    public void showReceiverAddress(ReceiverAddressListVO receiver,Boolean addressDeliverable) {
        showAddress();
        String postCode = receiver.getPostCode();
        StringBuilder sbPostCode = new StringBuilder();
        if (!StringUtils4.isEmptyText(postCode)) {
            sbPostCode.append("(");
            sbPostCode.append(postCode);
            sbPostCode.append(")");
        }
        addressView.setText(receiver.getProvinceName()
                + receiver.getCityName()
                + receiver.getCountyName()
                + receiver.getDetailAddress()
                + sbPostCode.toString());
        phoneView.setText(receiver.getPhone());
        nameView.setText(receiver.getName());
        this.addressDeliverable = addressDeliverable;

        if (addressDeliverable != null && !addressDeliverable) {
            noDeliveryNotice.setVisibility(View.VISIBLE);
            divideAddressView.setVisibility(View.VISIBLE);
        } else {
            noDeliveryNotice.setVisibility(View.GONE);
            divideAddressView.setVisibility(View.GONE);

        }
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_send_value) {
            showDeliveryTypeDialog();
        } else if (R.id.tv_select == v.getId()) {
            // Ignored in self-pickup. Without a buyer it asks the user to choose a customer first;
            // otherwise it opens the address editor for a new address (id -1) with request code
            // 203, handled in onActivityResult.
            if (deliveryType != 3) {//不是自提
                if(!hasBuyer()) {//没有顾客信息
                    showAddressEmptyDialog();
                }else {
                    ActivityNavigator.startOperationAddress(activity, -1L, 203);
                }
            }
        } else if (R.id.ll_address == v.getId()) {
            //触发刷新
            activity.requestAddressList();
        } else if (R.id.rl_delivery_time == v.getId()) { //选择配送时间
            DeliveryTimePicker dialogFactory = DeliveryTimePicker.newInstance();
            dialogFactory.setOnTimeSelectedListener(new DeliveryTimePicker.OnTimeSelectedListener() {
                @Override
                public void onTimeSelected(String deliveryDatetimeType, String deliveryDatetime) {
                    // The delivery type's datetime type is combined with the picker's choice and
                    // stored, then the balance is refreshed.
                    BalanceHelper.setDeliveryTime(DeliveryTimePicker.createDeliveryTimeInfo(selectedDeliveryType.deliveryDatetimeType, deliveryDatetimeType, deliveryDatetime));
                    activity.refreshBalance();
                }
            });
            dialogFactory.show(activity, selectedDeliveryType);

        } else if (R.id.rl_select_self_pick_point == v.getId()) {
            // Taps do nothing unless the order allows choosing the pickup site manually.
            if (!canSelfPickup()) return;
            showSelfPickPointDialog();
        }
    }


    /**
     * Reuses one dialog instance; the type list and the radio listener are attached after show,
     * and the listener leads to onCheckedChanged.
     */
    public final void showDeliveryTypeDialog() {
        if (deliveryTypeDialog == null) {
            deliveryTypeDialog = new DeliveryTypeDialog();
        }
        DialogConfig.Builder builder = new DialogConfig.Builder(activity);
        builder.setDialogContent(deliveryTypeDialog);
        builder.setAnimation(R.anim.ectrade_dialog_bottom_enter);
        builder.setGravity(Gravity.BOTTOM);
        builder.setCancelable(false);
        builder.build().show();


        deliveryTypeDialog.setDeliveryTypes(deliveryTypeList);
        deliveryTypeDialog.setOnCheckedChangeListener(this);
    }


    /**
     * The positive button opens the customer list with request code 7002 and passes the current
     * customer along.
     */
    public final void showAddressEmptyDialog() {
        DialogConfig.Builder builder = new DialogConfig.Builder(activity);
        builder.setDialogType(1);
        builder.setMessage("请先选择客户,再添加收货地址");
        builder.setPositiveText("确定");
        builder.setNegativeText("取消");
        builder.setOnButtonClickListener(new DialogDismissListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityNavigator.startCustomerList(activity, false, true, 7002, new ActivityNavigator.IntentConfigurer() {
                            @Override
                            public void configure(Intent intent) {
                                intent.putExtra("key_CustomerVO", BalanceHelper.getCustomer());
                            }
                        });
                    }
                });
        builder.setAnimation(R.anim.ectrade_dialog_bottom_enter);
        builder.setGravity(Gravity.CENTER);
        builder.setCancelable(false);
        builder.build().show();
    }


    /**
     * The dialog height is four fifths of the screen, divided first in integer math: a 2000 px
     * screen gives 2000/5*4 = 1600. Points load around the device fix if one exists, with the
     * current site id passed so it can be marked.
     */
    public final void showSelfPickPointDialog() {
        SelfPickPointDialog selfPickPointDialog = new SelfPickPointDialog();
        selfPickPointDialog.setOnPointSelectedListener(new SelfPickPointDialog.OnPointSelectedListener() {
            @Override
            public void onPointSelected(int position, SelfPickPointItemResponse item) {
                // The picked site replaces the current one, so the request now carries its id and
                // coordinates.
                selfPickPoint = item;
                applyLocationToRequest(null);
                activity.refreshBalance();
            }
        });
        DialogConfig.Builder builder = new DialogConfig.Builder(activity);
        builder.setDialogContent(selfPickPointDialog);
        builder.setHeight(DensityUtils.getScreenHeight(BaseApplication.getInstance()) / 5 * 4);
        builder.setAnimation(R.style.dialog_bottom_animation);
        DialogConfig config = builder.build();
        config.show();
        BigDecimal lng = location != null ? new BigDecimal(location.getLongitude()) : null;
        BigDecimal lat = location != null ? new BigDecimal(location.getLatitude()) : null;
        selfPickPointDialog.loadSelfPickPoints(lng, lat, selfPickPoint != null ? selfPickPoint.getSiteId() : null);
    }


    /**
     * False when there is no order, no buyer, or a buyer wid of 0.
     */
    public final boolean hasBuyer() {
        if (orderData == null) {
            return false;
        }

        if (orderData.getBuyerInfo() == null || orderData.getBuyerInfo().getWid() == 0L) {
            return false;
        }
        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        deliveryTypeDialog.dismiss();
        if (checkedId == R.id.rbCancel) {
            return;
        }

        if (group.findViewById(checkedId).getTag() != null) {
            deliveryChangeListener.onDeliveryChanged();
            selectedType = (Integer) group.findViewById(checkedId).getTag();
            // Switching to an address delivery type clears the stored freight amount before the
            // delivery info is reset.
            if (selectedType == 2 || selectedType ==1) {

                BalanceHelper.setFreightAmount(null);
            }

            BalanceHelper.resetDeliveryInfo();
            BalanceHelper.setDeliveryType(selectedType);

            boolean notSelfPick = selectedType != 3;

            // The pickup phone is kept when switching to self-pickup and cleared otherwise; the
            // name is always cleared.
            if (notSelfPick) {//清空自提手机号
                selfPhoneInput.setText(null);
            }
            selfNameInput.setText(null);

            // Self-pickup starts the location path; other types clear the site right away.
            applyDeliveryMode(!notSelfPick);

        }
    }


    public final void removeLocationUpdates() {
        // Unregistering after the first fix makes the location lookup one-shot.
        TencentLocationManager.getInstance(BaseApplication.getInstance()).removeUpdates(this);
    }


    /**
     * 自提点是否支持手动选择
     */
    public final boolean canSelfPickup() {
        // All links must be non-null, and a null Boolean flag counts as false.
        return orderData != null
                && orderData.getConfirmOrderBizInfo().getSelfPickUpSiteInfo() != null
                && orderData.getConfirmOrderBizInfo().getSelfPickUpSiteInfo().getEnableSelectSelfPickup() != null
                && orderData.getConfirmOrderBizInfo().getSelfPickUpSiteInfo().getEnableSelectSelfPickup();
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        this.location = location;
        refreshSelfPickPoint(selectedType == 3);
        applyLocationToRequest(location);
        removeLocationUpdates();
        activity.refreshBalance();
    }

    /**
     * Asks for coarse location permission. On grant it registers for updates that arrive in
     * onLocationChanged; on denial or refusal it continues as if there were no location.
     */
    public final void requestLocation() {
        PermissionHelper.requestPermissionNotifyRefused(activity,
                new PermissionTipHelper() {
                    @Override
                    public void requestSuccess(PermissionInfo info) {
                        TencentLocationRequest request = TencentLocationRequest.create();
                        request.setRequestLevel(3);
                        TencentLocationManager.getInstance(BaseApplication.getInstance()).requestLocationUpdates(request, DeliveryOptionController.this);
                    }

                    @Override
                    public void requestFailed(PermissionInfo info) {
                        refreshSelfPickPoint(selectedType == 3);
                        applyLocationToRequest(null);
                        activity.refreshBalance();
                    }

                    @Override
                    public void requsetRefused(PermissionInfo info) {
                        // A refusal takes the same path as a failure.
                        requestFailed(info);
                    }
                }, "android.permission.ACCESS_COARSE_LOCATION");
    }


    @Override
    public void onStatusUpdate(String provider, int status, String reason) {

    }


    /**
     * For self-pickup with GPS enabled, the result comes later through the location callbacks.
     * Otherwise any earlier fix is dropped, and the site, request and balance are updated at once.
     */
    public final void applyDeliveryMode(boolean useSelfPickPoint) {
        if (useSelfPickPoint && CommonUtils.isGpsEnabled(BaseApplication.getInstance())) {
            requestLocation();
        } else {
            location = null;
            removeLocationUpdates();
            refreshSelfPickPoint(useSelfPickPoint);
            applyLocationToRequest(null);
            activity.refreshBalance();
        }
    }


    /**
     * Uses the order's site only when self-pickup applies; otherwise the current site is cleared.
     */
    public final void refreshSelfPickPoint(boolean useSelfPickPoint) {
        if (orderData == null) return;
        SelfPickUpSiteInfoVO site = orderData.getConfirmOrderBizInfo().getSelfPickUpSiteInfo();
        // 非自提时清空自提点
        setSelfPickUpSite(useSelfPickPoint && site != null ? site : null);
    }


    /**
     * An empty list shows nothing. The dialog is reused and built only when not already showing,
     * while the list is replaced on every call. The height is 70% of the screen, e.g. 2000 px
     * gives 1400.
     */
    public void showAddressPicker(final List<BalanceVO.ReceiverAddressListBean> addressList) {
        if (StringUtils4.isEmptyList(addressList)) return;
        if (addressDialog == null) {
            addressDialog = new AddressListDialog();
        }
        if (!addressDialog.isShowing()) {
            DialogConfig.Builder builder = new DialogConfig.Builder(activity);
            builder.setDialogContent(addressDialog);
            builder.setAnimation(R.anim.ectrade_dialog_bottom_enter);
            builder.setHeight((int) (DensityUtils.getScreenHeight(activity) * 0.7));
            builder.setGravity(Gravity.BOTTOM);
            builder.build().show();
            addressDialog.setOnAddressSelectedListener(this);
        }
        addressDialog.setAddressList(addressList);
    }


    @Override
    public void onAddressSelected(BalanceVO.ReceiverAddressListBean address) {
        if (address != null) {
            CheckoutManager.getInstance().getConfirmBizInfoReq().receiverAddressId = address.getId();
            addressDialog.dismiss();
            BalanceHelper.resetAddressInfo();
            activity.refreshBalance();
        }
    }


    /**
     * 203 returns from the address editor, 205 reloads the address list, and 206 does both a
     * balance refresh and an address reload.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 203) {
            // A missing or null result still refreshes the balance and keeps the earlier address
            // id.
            if (intent == null || !intent.hasExtra("EditAdrressResultVO")) {
                activity.refreshBalance();
                return;
            }
            EditAdrressResultVO result = (EditAdrressResultVO) intent.getSerializableExtra("EditAdrressResultVO");
            if (result == null) {
                activity.refreshBalance();
                return;
            }

            //保存收货地址
            CheckoutManager.getInstance().getConfirmBizInfoReq().receiverAddressId = result.getAddressId();

            activity.refreshBalance();

        } else if (requestCode == 205) {
            activity.requestAddressList();
        } else if (requestCode == 206) {
            activity.refreshBalance();
            activity.requestAddressList();
        }
    }


    /**
     * Locks the pickup inputs, the address select text and the type value.
     */
    public void disableInputs() {

        selfPhoneInput.setEnabled(false);
        selfNameInput.setEnabled(false);
        selectText.setEnabled(false);
        deliveryTypeView.setEnabled(false);
    }

    public void setAddressEnabled(boolean enabled) {
        addressLayout.setEnabled(enabled);
    }


}
