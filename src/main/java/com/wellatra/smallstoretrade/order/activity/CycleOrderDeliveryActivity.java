/*
 * Runs delivery for a cycle order. On start, three added presenters load the order's base delivery
 * info, its packages and a dirty-data tip, and each reports back through the view methods here.
 * Base info creates the logistics form fragment and, when the company supports it, requests a
 * logistics order count for that company. Package info goes to the injected presenter, and
 * showPackageList then stores the packages and their names and preselects the last one. Tapping
 * the periods row opens a picker over packageNames. Tapping deliver validates the form and submits
 * it through the injected presenter with the selected package id. On success a toast is shown and
 * the order is reloaded through OrderListLoader.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.ActionBar;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.vo.DirtyOrderDataTipInfoVO;
import com.wellatra.smallstoretrade.order.presenter.CycleOrderDeliveryPresenter;
import com.wellatra.smallstoretrade.order.presenter.LogisticsOrderCountPresenter;
import com.wellatra.smallstoretrade.order.presenter.OrderDeliveryBaseInfoPresenter;
import com.wellatra.smallstoretrade.order.presenter.PackageDeliveryInfoPresenter;
import com.wellatra.smallstoretrade.order.vo.LogisticsOrderCountVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.OrderDeliveryBaseInfoVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;
import com.wellatra.smallstoretrade.order.widget.OrderBaseInfoLayout;

import java.util.List;

import unnamed.DeliveryInfoView;
import unnamed.DeliveryRequestBuilder;
import unnamed.DialogConfig;
import unnamed.DensityUtils;
import unnamed.DirtyOrderDataHelper;
import unnamed.LogisticsInfoOperationFragment;
import unnamed.LogisticsOrderCountView;
import unnamed.OnItemActionListener;
import unnamed.OrderDeliveryView;
import unnamed.OrderListLoader;
import unnamed.OperationResultView;
import unnamed.PickerDataAdapter;
import unnamed.StringUtils4;

@PresenterInject(CycleOrderDeliveryPresenter.class)
public class CycleOrderDeliveryActivity extends MvpBaseActivity<CycleOrderDeliveryPresenter>
        implements OrderDeliveryView, DeliveryInfoView, LogisticsOrderCountView, OperationResultView {
    /**
     * These presenters are plain instances, not injected. Each gets setView(this) in onCreate
     * before its load call, so that its replies land in this activity.
     */
    public OrderDeliveryBaseInfoPresenter baseInfoPresenter = new OrderDeliveryBaseInfoPresenter();
    public PackageDeliveryInfoPresenter packageInfoPresenter = new PackageDeliveryInfoPresenter();
    public LogisticsOrderCountPresenter orderCountPresenter = new LogisticsOrderCountPresenter();
    public OrderBaseInfoLayout baseInfoLayout;
    public TextView currentPeriodsText;
    public TextView cycleText;
    public TextView deliveryTimeText;
    public TextView dirtyDataTipText;
    /**
     * Filled from getLongExtra, so it holds -1 rather than null when the intent has no orderNo.
     */
    public Long orderNo;
    public FragmentManager fragmentManager;
    /**
     * Null until showDeliveryBaseInfo or showDeliveryNote creates it. While it is null, the
     * deliver button does nothing.
     */
    public LogisticsInfoOperationFragment logisticsInfoFragment;
    // 当前选中的包裹
    public PackageVO selectedPackage;
    // 当前订单的所有包裹
    public List<PackageVO> packageList;
    // 所有包裹的名称
    public String[] packageNames;
    /**
     * Index of the current choice in packageList and packageNames. selectPackage sets it even when
     * the position is out of range.
     */
    public int packageIndex;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_cycle_order_delivery);
        // Must run before the package and dirty-data loads below, because both read orderNo.
        loadOrderNo();
        initViews();
        baseInfoPresenter.setView(this);
        packageInfoPresenter.setView(this);
        orderCountPresenter.setView(this);
        baseInfoPresenter.loadBaseInfo();
        packageInfoPresenter.loadPackageInfo(orderNo);
        loadDirtyDataTip();
    }

    public final void initViews() {
        mNaviBarHelper.setNaviTitleRes(R.string.eccommon_delivery);
        baseInfoLayout = (OrderBaseInfoLayout) findViewById(R.id.layout_order_base_info);
        currentPeriodsText = (TextView) findViewById(R.id.tv_current_periods);
        cycleText = (TextView) findViewById(R.id.tv_delivery_cycle);
        // Shows the cycle type name passed by the caller, unchanged.
        cycleText.setText(getIntent().getStringExtra("cycleTypeName"));
        deliveryTimeText = (TextView) findViewById(R.id.tv_delivery_time);
        dirtyDataTipText = (TextView) findViewById(R.id.tv_dirty_data_order_info_tip);

        // Both rows use this activity as listener, and onBtnClick below handles each of them by
        // id.
        findViewById(R.id.rl_current_periods).setOnClickListener(this);
        findViewById(R.id.bt_order_delivery).setOnClickListener(this);
    }

    public final void loadOrderNo() {
        orderNo = getIntent().getLongExtra("orderNo", -1);
    }

    public final void loadDirtyDataTip() {
        DirtyOrderDataHelper.with(this).fetch(orderNo, new DirtyOrderDataHelper.Callback() {
            @Override
            public void onResult(DirtyOrderDataTipInfoVO dirtyDataTipInfoVO) {
                // A null reply or an empty message hides the tip row; otherwise the row shows the
                // message.
                String tipText = (dirtyDataTipInfoVO != null) ? dirtyDataTipInfoVO.getMsg() : "";
                dirtyDataTipText.setVisibility(StringUtils4.isEmpty(tipText) ? View.GONE : View.VISIBLE);
                dirtyDataTipText.setText(tipText);
            }
        });
    }

    public final void showPackagePicker() {
        // The picker cannot open until showPackageList has filled the names.
        if (StringUtils4.isEmptyArray(packageNames)) {
            return;
        }

        int dialogWidth = ActionBar.LayoutParams.WRAP_CONTENT;
        // With six or more names, the soft keyboard is hidden and the dialog is fixed at 300dp
        // converted to pixels. Shorter lists use wrap content, so 5 names wrap and 6 names get the
        // fixed width.
        if (packageNames.length >= 6) {
            hideSoftInput();
            dialogWidth = DensityUtils.dp2px(this, 300);
        }
        DialogConfig.Builder builder = new DialogConfig.Builder(this);
        builder.setRenderer(new PickerDataAdapter());
        builder.setItems(packageNames);
        builder.fullScreen();
        builder.setMaxWidth(packageIndex);
        builder.setWidth(dialogWidth);
        builder.setOnItemActionListener(new OnItemActionListener() {
            @Override
            public void onItemAction(View view, String item, int position) {
                // The tapped position becomes the new selection, which updates both texts.
                selectPackage(position);
            }
        });
        DialogConfig config = builder.build();
        config.show();
    }

    // 显示物流信息操作界面
    public final void showLogisticsFragment(OrderDeliveryBaseInfoVO baseInfoVO) {
        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only the first call builds and attaches the fragment. Later calls leave the existing
        // fragment and its arguments as they are, including a base-info reply that arrives after
        // showDeliveryNote.
        if (logisticsInfoFragment == null) {
            logisticsInfoFragment = new LogisticsInfoOperationFragment();
            Bundle bundle = new Bundle();
            // With null base info the bundle stays empty, so the form starts with no company,
            // address or service type.
            if (baseInfoVO != null) {
                bundle.putSerializable("logisticsCompany", baseInfoVO.getCompanyInfo());
                bundle.putSerializable("deliveryAddress", baseInfoVO.getAddressInfo());
                bundle.putSerializable("serviceTypeData", baseInfoVO.getExpressServiceType());
            }

            logisticsInfoFragment.setArguments(bundle);
            transaction.replace(R.id.rl_logistics_info, logisticsInfoFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBtnClick(View btnView) {
        super.onBtnClick(btnView);
        if (btnView.getId() == R.id.rl_current_periods) {
            showPackagePicker();
        } else if (btnView.getId() == R.id.bt_order_delivery) {
            // Nothing is sent unless the fragment exists and its validateInput returns true.
            if (logisticsInfoFragment != null && logisticsInfoFragment.validateInput()) {
                DeliveryRequestBuilder.trackDeliverTap();
                // All form values come from the logistics fragment. When no package is selected,
                // -1 is sent as the package id.
                presenter.submitCycleDelivery(
                        orderNo, logisticsInfoFragment.isNeedLogistics(),
                        logisticsInfoFragment.getExpressNumber(), logisticsInfoFragment.getExpressCompany(),
                        logisticsInfoFragment.getDeliveryAddress(), logisticsInfoFragment.getServiceType(),
                        logisticsInfoFragment.getExpressCashBizId(), (selectedPackage != null) ? selectedPackage.getId() : -1);
            }

        }
    }

    public final void selectPackage(int position) {
        packageIndex = position;
        // An out-of-range position changes packageIndex but leaves selectedPackage and both texts
        // as they were.
        if (StringUtils4.isValidIndex(packageList, packageIndex)) {
            selectedPackage = packageList.get(packageIndex);
            deliveryTimeText.setText(selectedPackage.getExpectDeliveryTime());
            currentPeriodsText.setText(selectedPackage.getPackageName());
        }
    }

    @Override
    public void showDeliveryBaseInfo(OrderDeliveryBaseInfoVO orderDeliveryBaseInfoVO) {
        // A null reply creates no logistics fragment, so the deliver button stays inactive unless
        // showDeliveryNote runs.
        if (orderDeliveryBaseInfoVO == null) { return; }

        showLogisticsFragment(orderDeliveryBaseInfoVO);
        // The count request is made only when company info exists and reports that it has an order
        // count; it uses that company's account id and channel code.
        if (null != orderDeliveryBaseInfoVO.getCompanyInfo() && orderDeliveryBaseInfoVO.getCompanyInfo().hasOrderCount()) {
            orderCountPresenter.loadLogisticsOrderCount(orderDeliveryBaseInfoVO.getCompanyInfo().getAccountId(), orderDeliveryBaseInfoVO.getCompanyInfo().getChannelCode());
        }
    }

    @Override
    public void showDeliveryInfo(PackageDeliveryInfoDataVO deliveryDataVO) {
        if (deliveryDataVO == null) { return; }
        // The package list goes to the injected presenter, while the key-value summary is filled
        // in here directly.
        presenter.showDeliverablePackages(deliveryDataVO);
        baseInfoLayout.fillLayout(deliveryDataVO.getKeyValues());
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void showPackageList(List<PackageVO> packageList, List<String> packageNameList) {
        this.packageList = packageList;
        packageNames = packageNameList.toArray(new String[packageNameList.size()]);
        // Preselects the last package: with three names, position 2 is chosen. An empty list
        // passes position -1.
        selectPackage(packageNames.length - 1);
    }

    @Override
    public void showOrderCount(LogisticsOrderCountVO orderCountVO) {
        // Forwards the remaining count to the logistics form.
        logisticsInfoFragment.showOrderCount(orderCountVO.getQuantity());
    }

    @Override
    public void showOperationResult(OperationResultDataVO operationResultDataVO) {
        showToast(R.string.eccommon_delivery_success);
        // Reloads this order by its number after delivery succeeds, passing false as it stands.
        OrderListLoader.create(this).load(orderNo, false);
    }

    @Override
    public void showDeliveryNote(String message) {
        // The note is shown first, and then the logistics area is built with empty defaults.
        showToast(message);
        // 以空的默认信息显示物流信息区域
        showLogisticsFragment(null);
    }
}
