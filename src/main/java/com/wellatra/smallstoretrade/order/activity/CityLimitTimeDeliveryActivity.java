/*
 * Lets the user ship one order, either by self delivery or through a third-party express company,
 * on a single screen. onCreate reads the order and flags from the Intent, then either binds the
 * order rows at once or asks the presenter for companies; the presenter's answer arrives in
 * showCityLimitCompanies, which decides the mode and binds the rows. For promotion type 2 (cycle)
 * orders, bindOrderInfo also requests package delivery info and builds a package picker. Company
 * choice, package choice and arriving package info all end in loadDeliveryAmount, and the delivery
 * button submits through the presenter. The public fields are mutable state shared by these
 * asynchronous callbacks.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.vo.DirtyOrderDataTipInfoVO;
import com.wellatra.smallstoretrade.order.presenter.CityLimitTimeDeliveryPresenter;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressCompanyDataVO;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressCompanyVO;
import com.wellatra.smallstoretrade.order.vo.CyclePackageVO;
import com.wellatra.smallstoretrade.order.vo.DeliveryCompanyAmountVO;
import com.wellatra.smallstoretrade.order.vo.GoodsPromotionVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsOrderVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.CouponInfoViewFactory;
import unnamed.DateFormatUtils;
import unnamed.DialogConfig;
import unnamed.DialogDismissListener;
import unnamed.DirtyOrderDataHelper;
import unnamed.EditTextStyler;
import unnamed.ExpressNavigator;
import unnamed.IntentFactory;
import unnamed.AmountFormatter;
import unnamed.ListUtils;
import unnamed.OnItemActionListener;
import unnamed.OrderListLoader;
import unnamed.PickerDataAdapter;
import unnamed.ScreenUtils;
import unnamed.TextDrawableHelper;
import unnamed.UpdateLogisticsView;

@PresenterInject(CityLimitTimeDeliveryPresenter.class)
public class CityLimitTimeDeliveryActivity extends MvpBaseActivity<CityLimitTimeDeliveryPresenter> implements UpdateLogisticsView {

    public TextView selfDeliveryView;
    public TextView deliveryView;
    public LinearLayout keyValuesLayout;
    public LinearLayout remarkLayout;
    public EditText remarkEdit;
    public LinearLayout deliveryCompanyAmountLayout;

    public ImageView companyArrowView;

    //是否循环购订单
    public boolean isCycleOrder;

    //快递公司信息列表
    public List<CityLimitTimeExpressCompanyVO> companies;
    public TextView thirdCompanyValueView;
    public TextView keyView;
    /**
     * Shows the delivery amount for the selected company; onClick clears it before company
     * selection opens and loadDeliveryAmount refills it.
     */
    public TextView valueView;

    //是否允许切换循环购 或者 补寄包
    public boolean allowPackageSwitch = true;

    /**
     * Stays null when the Intent has no "order" extra, so most methods that use it check for null
     * first.
     */
    public OrderVO order;
    /**
     * Taken from the Intent first, then overwritten by showCityLimitCompanies whenever company
     * data arrives: it becomes true when third-party logistics is off.
     */
    public boolean selfDelivery;
    public CityLimitTimeExpressCompanyVO selectedCompany;
    /**
     * Created in onCreate before bindOrderInfo can run; bindOrderInfo and bindCycleOrder use it to
     * build every key-value row.
     */
    public CouponInfoViewFactory itemViewFactory;

    public TextView dirtyDataTipView;

    //是否是重新发单
    public boolean isRecreate;

    //入口标识
    public int entryType;

    /**
     * onActivityResult accepts a company only for this request code together with result code 2.
     */
    public static final int REQ_SELECT_EXPRESS_COMPANY = 0x01;
    //循环购
    public TextView cycleCurrentView;
    public TextView cycleArriveView;
    /**
     * Holds a package number in recreate mode and a cycle number otherwise; findPackageId and
     * onClick match it against PackageVO.getPackageNum.
     */
    public int selectedPackageNum;
    /**
     * Last position picked in the package picker; while it is 0, showPicker passes the last index
     * instead.
     */
    public int selectedIndex;
    /**
     * Null until showPackageDeliveryInfo runs, so until then a cycle order's package id cannot be
     * resolved and its delivery button does nothing.
     */
    public PackageDeliveryInfoDataVO deliveryInfo;
    //重新发货包裹id
    public Long recreateDeliveryPkgId = null;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_city_limit_time_delivery);
        // Views must exist before any binding, and the item factory must exist before
        // bindOrderInfo builds rows.
        initViews();

        readIntentExtras();
        presenter.setView(this);
        itemViewFactory = CouponInfoViewFactory.create(this);

        // Self delivery binds immediately; otherwise binding waits for the company list, because
        // that answer may switch the screen to self delivery.
        if (selfDelivery) {
            bindOrderInfo();
        } else {
            presenter.loadExpressCompanies();
        }
        deliveryView.setText(isRecreate ? "重新发单" : "发单");
        mNaviBarHelper.setNaviTitle(isRecreate ? "重新发单" : "发货详情");
        loadDirtyDataTip();
    }

    /**
     * Builds the rows in this order: cycle rows (cycle orders only), delivery time if present,
     * consignee, phone and address. Calling it again adds the rows a second time.
     */
    public final void bindOrderInfo() {

        if (order == null) {
            return;
        }

        // Null-safe check: an order is a cycle order only when a promotion exists and its type is
        // 2.
        isCycleOrder = (order.getGoodsPromotionInfo() != null && order.getGoodsPromotionInfo().getPromotionType() != null
                && 2 == order.getGoodsPromotionInfo().getPromotionType());
        if (isCycleOrder) {
            // The result arrives later in showPackageDeliveryInfo; the cycle rows are built now
            // from the promotion data.
            presenter.loadPackageDeliveryInfo(order.getOrderNo());
            bindCycleOrder(order.getGoodsPromotionInfo());
        }

        View personView = itemViewFactory.createItemView(getResources().getString(R.string.eccommon_consignee_person),
                order.getReceiverName());
        View timeView = null;
        // The first row gets the full-width 15dp-top-margin params: the time row when a time
        // exists, otherwise the consignee row. Cycle orders skip this because their cycle rows
        // come first.
        if (order.getExpectDeliveryTime() != null) {
            timeView = itemViewFactory.createItemView(getResources().getString(R.string.eccommon_delivery_date),
                    DateFormatUtils.formatTime(order.getExpectDeliveryTime()), true);
            if (!isCycleOrder) {
                timeView.setLayoutParams(createFullWidthParams());
            }
            keyValuesLayout.addView(timeView);
        }else{
            if(!isCycleOrder){
                personView.setLayoutParams(createFullWidthParams());
            }
        }

        View callView = itemViewFactory.createItemView(getResources().getString(R.string.eccommon_consignee_person_phone),
                "<font color='#2589FF'>" + order.getReceiverMobile() + "</font>");

        callView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogConfig.Builder builder = new DialogConfig.Builder(CityLimitTimeDeliveryActivity.this);
                builder.setType(1);
                builder.message(getResources().
                        getString(R.string.eccommon_call_phone, order.getReceiverMobile()));
                builder.setNegativeText(getString(R.string.eccommon_cancel));
                builder.positiveText(getString(R.string.eccommon_sure));
                // The phone call is started from the dialog's dismiss listener, with the number
                // read from order when it fires.
                builder.setDismissListener(new DialogDismissListener() {
                    @Override
                    public void onDismiss(View trigger) {
                        IntentFactory.callPhone(CityLimitTimeDeliveryActivity.this, order.getReceiverMobile());
                    }
                });

                builder.build().show();
            }
        });
        View addressView = itemViewFactory.createItemView(getResources().getString(R.string.eccommon_consignee_address),
                order.getReceiverAddress(), false);
        keyValuesLayout.addView(personView);
        keyValuesLayout.addView(callView);
        keyValuesLayout.addView(addressView);
        updateViewVisibility();
    }


    /**
     * Self delivery hides the self-delivery button and the company/amount block and shows the
     * remark box; third-party mode does the reverse.
     */
    public final void updateViewVisibility() {
        //选择发货方式
        selfDeliveryView.setVisibility(selfDelivery ? View.GONE : View.VISIBLE);
        if (selfDelivery) {
            ((LinearLayout.LayoutParams) deliveryView.getLayoutParams()).leftMargin = ScreenUtils.dp2px(this, 15);
        }
        //备注
        remarkLayout.setVisibility(selfDelivery ? View.VISIBLE : View.GONE);
        //三方快递
        deliveryCompanyAmountLayout.setVisibility(selfDelivery ? View.GONE : View.VISIBLE);

    }


    public final void initViews() {
        selfDeliveryView = (TextView) findViewById(R.id.tv_self_delivery);
        EditTextStyler.applySecondaryStyle(this, selfDeliveryView);
        selfDeliveryView.setOnClickListener(this);
        deliveryView = (TextView) findViewById(R.id.tv_delivery);
        EditTextStyler.applyPrimaryStyle(this, deliveryView);
        deliveryView.setOnClickListener(this);
        keyValuesLayout = (LinearLayout) findViewById(R.id.ll_key_values);
        remarkLayout = (LinearLayout) findViewById(R.id.ll_remark);
        remarkEdit = (EditText) findViewById(R.id.et_remark);
        EditTextStyler.setRoundBackground(remarkEdit,10,getResources().getColor(R.color.eccommon_secondary_color6));
        deliveryCompanyAmountLayout = (LinearLayout) findViewById(R.id.ll_delivery_company_amount);
        View thirdCompanyLayout = findViewById(R.id.ll_delivery_third_company);
        thirdCompanyLayout.setOnClickListener(this);
        thirdCompanyValueView = (TextView) findViewById(R.id.tv_third_company_value);
        companyArrowView = findViewById(R.id.iv_select_company_arrow);
        keyView = (TextView) findViewById(R.id.tv_key);
        keyView.setText(getResources().getString(R.string.eccommon_current_order_delivery_amount));
        valueView = (TextView) findViewById(R.id.tv_value);
        // Hides a divider inside the delivery amount row.
        findViewById(R.id.tv_line).setVisibility(View.GONE);
        dirtyDataTipView = (TextView) findViewById(R.id.tv_dirty_data_order_info_tip);

    }


    public final void readIntentExtras() {
        Serializable serializable = getIntent().getSerializableExtra("order");
        // Without an order every flag keeps its default: selfDelivery false, so onCreate still
        // requests companies, and entryType stays 0 instead of -1.
        if (serializable == null) {
            return;
        }
        order = (OrderVO) serializable;
        selfDelivery = getIntent().getBooleanExtra("selfDelivery", false);
        isRecreate = getIntent().getBooleanExtra("isRecreate", false);
        entryType = getIntent().getIntExtra("entryType", -1);
    }

    /**
     * Requests an amount only in third-party mode with a company chosen. It sends -1 as the order
     * number when there is no order, and a null package id for non-cycle orders or before package
     * info has loaded.
     */
    public final void loadDeliveryAmount() {
        if (selectedCompany != null && !selfDelivery) {
            presenter.queryDeliveryCompanyAmount(order == null ? -1L : order.getOrderNo(),
                    selectedCompany.getDeliveryCompanyCode(), findPackageId());
        }
    }

    /**
     * Returns the id of the first listed package whose number equals selectedPackageNum, or null
     * when there is no package info or no match.
     */
    public final Long findPackageId() {
        Long pkgId = null;
        if (deliveryInfo != null && deliveryInfo.getLogisticsOrderList() != null) {
            for (PackageVO vo : deliveryInfo.getLogisticsOrderList()) {
                if (selectedPackageNum == vo.getPackageNum()) {
                    pkgId = vo.getId();
                    break;
                }

            }
        }
        return pkgId;
    }

    public final void loadDirtyDataTip() {
        if (order == null) {
            return;
        }
        // The tip stays hidden when the callback gives null data or an empty message.
        DirtyOrderDataHelper.with(this).fetch(order.getOrderNo(), new DirtyOrderDataHelper.Callback() {
            @Override
            public void onResult(DirtyOrderDataTipInfoVO data) {
                String msg = data != null ? data.getMsg() : "";
                dirtyDataTipView.setVisibility(ListUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
                dirtyDataTipView.setText(msg);
            }
        });
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_self_delivery) {
            // Switches to self delivery by handing the order, true, the recreate flag, the entry
            // type and any recreate package id to ExpressNavigator.
            ExpressNavigator.startCityLimitTimeDelivery(this, order, true, isRecreate, entryType, recreateDeliveryPkgId);
        } else if (view.getId() == R.id.tv_delivery) {

            // Non-cycle orders submit package id 0.
            Long packageId = 0L;
            if (isCycleOrder) {
                if (deliveryInfo == null || deliveryInfo.getLogisticsOrderList() == null) {
                    return;
                }
                // Unlike findPackageId, this loop does not stop at a match, so the last matching
                // package wins; if nothing matches, the id stays 0.
                for (PackageVO vo : deliveryInfo.getLogisticsOrderList()) {
                    if (selectedPackageNum == vo.getPackageNum()) {
                        packageId = vo.getId();
                    }
                }
            }

            // Sends -1 when there is no order and an empty company code when none is selected.
            presenter.submitDelivery(isRecreate, selfDelivery, isCycleOrder,
                    order == null ? -1L : order.getOrderNo(),
                    selectedCompany == null ? "" : selectedCompany.getDeliveryCompanyCode(),
                    remarkEdit.getText().toString(), packageId);
        } else if (view.getId() == R.id.ll_delivery_third_company) {
            if (ListUtils.isEmpty(companies)) {
                return;
            }
            // The selection screen opens only when there are at least two companies to choose
            // from.
            if (companies.size() <= 1) {
                return;
            }
            // The old amount belongs to the previous company; it is cleared here and reloaded once
            // a company comes back.
            valueView.setText("");
            ExpressNavigator.startSelectExpressCompany(this, companies,
                    selectedCompany == null ? "" : selectedCompany.getDeliveryCompanyCode());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // If the "expressCompany" extra is missing, the previous selection is kept and its amount
        // is reloaded.
        if (requestCode == REQ_SELECT_EXPRESS_COMPANY && resultCode == 2) {
            Serializable serializable = data.getSerializableExtra("expressCompany");
            if (serializable != null) {
                selectedCompany = (CityLimitTimeExpressCompanyVO) serializable;
            }
            if (selectedCompany == null) {
                return;
            }
            thirdCompanyValueView.setText(selectedCompany.getDeliveryCompanyName());
            loadDeliveryAmount();
        }
    }

    @Override
    public void showMessage(@StringRes int msgRes) {
        showToast(msgRes);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void showCityLimitCompanies(CityLimitTimeExpressCompanyDataVO data) {
        if (data == null) {
            return;
        }
        // Third-party logistics turned off means self delivery, and bindOrderInfo then sets the
        // matching visibility.
        selfDelivery = !data.isOpenThirdLogistics();

        bindOrderInfo();
        //存在快递公司才展示第三方发货方式
        if (data.isOpenThirdLogistics() && !ListUtils.isEmpty(companies = data.getCompanyList())) {
            selectDefaultCompany();
            // Example: [A, B] with B flagged default selects B and shows the arrow. A single
            // company [A] without the flag is still selected, and the arrow stays as the layout
            // sets it.
            if (selectedCompany == null && companies.size() == 1) {
                selectedCompany = companies.get(0);
            }
            // If there are several companies and none is flagged default, nothing is selected, the
            // row text stays unset and no amount is loaded.
            if (selectedCompany == null) {
                return;
            }
            thirdCompanyValueView.setText(selectedCompany.getDeliveryCompanyName());
            // The arrow and the 5dp right margin appear only when onClick will actually open the
            // selection screen.
            if (companies.size() > 1) {
                companyArrowView.setVisibility(View.VISIBLE);
                ((LinearLayout.LayoutParams) thirdCompanyValueView.getLayoutParams()).rightMargin = ScreenUtils.dp2px(this, 5);
            }
        }
    }

    @Override
    public void showDeliveryCompanyAmount(DeliveryCompanyAmountVO vo) {
        if (vo == null) {
            return;
        }
        // Puts the formatter's currency symbol before the amount's toString value.
        valueView.setText(AmountFormatter.getCurrencySymbol() + vo.getDeliveryAmount().toString());
    }

    @Override
    public void showOperationResult(OperationResultDataVO result) {
        showToast(R.string.eccommon_delivery_success);
        // The entry type is read again from the Intent, here with default 0. Entry 178 sends a
        // refresh signal with 4; any other entry reloads the order by its number.
        if (getIntent().getIntExtra("entryType", 0) == 178) {
            ExpressNavigator.notifyRefresh(this, 4);
        } else {
            if (order != null) {
                OrderListLoader.create(this).load(order.getOrderNo(),false);
            }
        }

    }


    /**
     * Takes the first company flagged default. If none is flagged, selectedCompany keeps whatever
     * value it had before.
     */
    public final void selectDefaultCompany() {
        for (CityLimitTimeExpressCompanyVO vo : companies) {
            if (vo.isDefault()) {
                selectedCompany = vo;
                break;
            }
        }
    }

    public final LinearLayout.LayoutParams createFullWidthParams() {
        // A new params object on each call, so every row gets its own instance, with a 15dp top
        // margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenUtils.dp2px(this, 15);
        return params;
    }

    /**
     * Adds three rows: cycle type, current package (opens the picker), and expected arrival. In
     * recreate mode the candidates are logistics orders needing repeat delivery with status 2, and
     * the first one is the default. Otherwise they are cycle packages with status 1, and the last
     * one is the default.
     */
    public final void bindCycleOrder(GoodsPromotionVO vo) {
        if (vo == null || vo.getCycleOrderInfo() == null) {
            return;
        }
        String cycText = getResources().getString(R.string.eccommon_cycle_order_cyc);
        View cycView = itemViewFactory.createItemView(cycText,
                vo.getCycleOrderInfo().getCycleTypeName());
        cycView.setLayoutParams(createFullWidthParams());
        keyValuesLayout.addView(cycView);
        //重新发货类型
        List<BaseVO> repeatList = new ArrayList<>();
        List<String> names = new ArrayList<>();
        String pkgName = "";
        LogisticsOrderVO pkg;
        if (isRecreate) {

            collectRepeatPackages(order.getDeliveryDetail().getCityDeliveryDetail().getLogisticsOrderList(),
                    repeatList, names);
            if (!repeatList.isEmpty()) {
                pkgName = ((LogisticsOrderVO) repeatList.get(0)).getPackageName();
                selectedPackageNum = ((LogisticsOrderVO) repeatList.get(0)).getPackageNum();
            }
            // A package matching the Intent's recreate id overrides the default choice, even when
            // it is not among the candidates.
            pkg = findRecreatePackage(order.getDeliveryDetail().getCityDeliveryDetail().getLogisticsOrderList());
            if (pkg != null) {
                pkgName = pkg.getPackageName();
                selectedPackageNum = pkg.getPackageNum();
            }
        } else {
            collectCyclePackages(vo.getCycleOrderInfo().getCyclePackageList(), repeatList, names);
            if (!repeatList.isEmpty()) {
                pkgName = ((CyclePackageVO) repeatList.get(repeatList.size() - 1)).getPackageName();
                selectedPackageNum = ((CyclePackageVO) repeatList.get(repeatList.size() - 1)).getCycleNum();
            }
            pkg = null;
        }
        String curText = getResources().getString(R.string.eccommon_cycle_order_cur);


        View curView = itemViewFactory.createItemView(curText, pkgName);
        cycleCurrentView = (TextView) curView.findViewById(R.id.tv_value);
        cycleCurrentView.setCompoundDrawablePadding(ScreenUtils.dp2px(this, 5));

        // findRecreatePackage runs earlier and may turn switching off, so the arrow shows only
        // when the picker can open.
        if (allowPackageSwitch) {
            TextDrawableHelper.setRightDrawable(cycleCurrentView, R.drawable.common_arrow_right);
        }
        curView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // names and repeatList are filled together, so a picker position indexes both
                // lists.
                showPicker(names, repeatList);
            }
        });
        keyValuesLayout.addView(curView);
        String arriveText = getResources().getString(R.string.eccommon_cycle_order_arrive_time);
        // Uses the recreate package's time when one matched; otherwise it uses the first
        // candidate's time, or "" when the list is empty.
        View arriveView = itemViewFactory.createItemView(
                arriveText, pkg != null ? pkg.getExpectDeliveryTime() : getExpectTime(repeatList.isEmpty() ? null : repeatList.get(0)));
        cycleArriveView = (TextView) arriveView.findViewById(R.id.tv_value);
        keyValuesLayout.addView(arriveView);

    }

    /**
     * The cast follows the mode, matching which collector filled the list: logistics orders when
     * recreating, cycle packages otherwise.
     */
    public final String getExpectTime(BaseVO vo) {
        if (vo == null) {
            return "";
        }
        if (isRecreate) {
            return ((LogisticsOrderVO) vo).getExpectDeliveryTime();
        } else {
            return ((CyclePackageVO) vo).getExpectDeliveryTime();
        }
    }

    /**
     * 重新发单时收集需要重新发货的包裹
     */
    public final void collectRepeatPackages(List<? extends LogisticsOrderVO> logisticsOrderList,
                                       List<BaseVO> repeatList, List<String> names) {

        if (logisticsOrderList == null) {
            return;
        }

        // Only packages marked as needing repeat delivery and with status 2 are added. A null
        // status or a null list adds nothing.
        for (LogisticsOrderVO vo : logisticsOrderList) {
            if (vo.isNeedRepeatDelivery() && vo.getPackageStatus()!=null&&
                    2==vo.getPackageStatus()) {
                repeatList.add(vo);
                names.add(vo.getPackageName());
            }
        }
    }


    /**
     * 找到传递的待重新发货包裹,若传递了id,则循环补寄模式不可切换
     */
    public final LogisticsOrderVO findRecreatePackage(List<? extends LogisticsOrderVO> deliveryList) {
        // Once the extra is present, switching is disabled even if no package matches the id.
        Intent intent = getIntent();
        if (intent.hasExtra("recreateDeliveryPkgId")) {
            allowPackageSwitch = false;
            recreateDeliveryPkgId = intent.getLongExtra("recreateDeliveryPkgId", -1L);

            if (ListUtils.isEmpty(deliveryList)) {
                return null;
            }
            for (LogisticsOrderVO vo : deliveryList) {
                // Returns the first package whose non-null id equals the requested id.
                if (vo.getId() != null && recreateDeliveryPkgId.equals(vo.getId())) {
                    return vo;
                }
            }
        }
        return null;

    }

    public final void collectCyclePackages(List<CyclePackageVO> cyclePackageList, List<BaseVO> repeatList, List<String> names) {

        if (cyclePackageList == null) {
            return;
        }

        for (CyclePackageVO vo : cyclePackageList) {
            // Only cycle packages with status 1 are offered; a null status is skipped.
            if (vo.getPackageStatus() != null && 1 == vo.getPackageStatus()) {
                repeatList.add(vo);
                names.add(vo.getPackageName());
            }
        }
    }

    @Override
    public void showPackageDeliveryInfo(PackageDeliveryInfoDataVO vo) {
        // With package info stored, findPackageId can resolve an id, so the amount is requested
        // again.
        this.deliveryInfo = vo;
        loadDeliveryAmount();
    }

    public final void showPicker(final List<String> names, final List<BaseVO> items) {
        // Does nothing when a specific recreate package was passed in.
        if (!allowPackageSwitch) {
            return;
        }
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Six or more entries get a fixed 300dp height, and the soft keyboard is hidden first.
        if (items.size() >= 6) {
            height = ScreenUtils.dp2px(this, 300);
            hideSoftInput();
        }


        DialogConfig.Builder builder = new DialogConfig.Builder(this);
        builder.setRenderer(new PickerDataAdapter());
        builder.setItems(names.toArray(new String[names.size()]));
        builder.fullScreen();
        // Passes names.size()-1 while selectedIndex is 0, which matches the non-recreate default
        // of the last package.
        builder.setMaxWidth(selectedIndex == 0 ? names.size() - 1 : selectedIndex);
        builder.setHeight(height);
        builder.setOnItemActionListener(new OnItemActionListener() {
            @Override
            public void onItemAction(View trigger, String payload, int selectedPosition) {

                // The position is recorded before the null check, so a null item still changes
                // selectedIndex.
                selectedIndex = selectedPosition;
                BaseVO packageVO = items.get(selectedPosition);
                if (packageVO == null) {
                    return;
                }
                int pkgNum = isRecreate ? ((LogisticsOrderVO) packageVO).getPackageNum() : ((CyclePackageVO) packageVO).getCycleNum();
                // The rows change only when a different package is picked; the amount is reloaded
                // either way.
                if (selectedPackageNum!=pkgNum) {
                    selectedPackageNum = pkgNum;
                    cycleArriveView.setText(getExpectTime(packageVO));
                    cycleCurrentView.setText(names.get(selectedPosition));
                }
                loadDeliveryAmount();
            }
        });

        builder.build().show();

    }


}
