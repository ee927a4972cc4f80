/*
 * Shows an order's shipments as a tabbed pager: one tab per package, plus one tab of unshipped
 * goods for non-cycle orders that have any. onCreate reads the intent extras and asks the
 * presenter to load package info for orderNo. showDeliveryInfo, the DeliveryInfoView callback,
 * then fills the parallel arrays tabNames and fragments and hands them to GoodsPagerHelper.
 * refreshPackages runs on an event or new intent with function type 4; it saves the selected tab
 * and clears the fragments and logistics indices so the next showDeliveryInfo rebuilds from
 * scratch. For cycle orders, a returning activity result instead reloads only the visible package
 * through the refreshPending flag.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.presenter.PackageDeliveryInfoPresenter;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.CycleOrderPeriodsDialog;
import unnamed.DeliveryInfoView;
import unnamed.DensityUtils;
import unnamed.DialogConfig;
import unnamed.ExpressResultDispatcher;
import unnamed.GoodsDeliveryFragment;
import unnamed.GoodsPagerHelper;
import unnamed.PackageInfoFragment;
import unnamed.StringUtils4;

@PresenterInject(PackageDeliveryInfoPresenter.class)
public class PackageDeliveryActivity extends MvpBaseActivity<PackageDeliveryInfoPresenter> implements DeliveryInfoView {

    /**
     * Delivery type from the intent, -1 when absent. Type 2 selects a different set of statuses in
     * hasActiveLogistics, and the value is forwarded to every package fragment.
     */
    public int deliveryType;
    public Long orderNo;
    public OrderVO order;
    public boolean seeLogistics;
    public GoodsPagerHelper pagerHelper;
    public Fragment[] fragments;
    public String[] tabNames;
    public LinearLayout packageInfoLayout;
    public PackageDeliveryInfoDataVO deliveryInfo;
    public boolean isCycleOrder;
    public int currentPkgNum;
    public CycleOrderPeriodsDialog deliveryModeDialog;
    public GoodsDeliveryFragment goodsFragment;
    /**
     * Set by onActivityResult so that the next showDeliveryInfo for a cycle order reloads only the
     * current package's fragment instead of rebuilding every tab. It is cleared once that reload
     * is done.
     */
    public boolean refreshPending = false;
    /**
     * Tab index of the first package with active logistics, or -1 if there is none; used to open
     * that tab when seeWarningPackage is set. It is filled only while building tabs in
     * seeLogistics mode.
     */
    public int firstLogisticsIndex = -1;
    /**
     * Tab indices of packages with active logistics, which get a warning badge for cycle orders.
     * Cleared on refresh so indices from the previous load don't linger.
     */
    public List<Integer> logisticsIndexes = new ArrayList<>();
    public boolean seeWarningPackage;
    /**
     * Tab saved by refreshPackages so that a cycle order's rebuilt pager reopens on the same tab.
     * -1 means no saved tab, and once set it is never reset.
     */
    public int selectedTab = -1;

    /**
     * Overlays a 40dp-wide button at the top right of mFlContent, as tall as the tab strip's
     * measured height, which opens the tab picker. It is only called from the posted runnable in
     * showDeliveryInfo, when measured sizes are available.
     */
    public final void addMoreButton() {

        int moreBtnWidth = DensityUtils.dpToPx(this, 40);
        int moreBtnHeight = findViewById(R.id.tab_scrollview).getMeasuredHeight();

        ImageView indicatorView = new ImageView(this);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(moreBtnWidth, moreBtnHeight);
        indicatorParams.gravity = (Gravity.RIGHT | Gravity.TOP);
        indicatorView.setLayoutParams(indicatorParams);
        indicatorView.setImageResource(R.drawable.ectrade_icon_cycle_order_pkg_more);
        indicatorView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        indicatorView.setScaleType(ImageView.ScaleType.CENTER);
        mFlContent.addView(indicatorView);
        indicatorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeliveryModeDialog();
            }
        });

        // Right padding equal to the button width lets the last tabs scroll out from under the
        // overlaid button.
        findViewById(R.id.tab_scrollview).setPadding(0, 0, moreBtnWidth, 0);
    }

    /**
     * Removes all current fragments in one transaction before a reload, and does nothing when the
     * array is null or empty. commitAllowingStateLoss lets this run even after the activity's
     * state has been saved.
     */
    public final void removeFragments() {
        if (StringUtils4.isArrayEmpty(fragments)) {
            return;
        }

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.remove(fragments[i]);
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * orderNo is taken from the serialized order, so it stays null when no order extra is passed.
     * currentPkgNum (default 0) is only read for cycle orders.
     */
    public final void readIntentExtras() {
        Intent intent = this.getIntent();

        Serializable serializableExtra = intent.getSerializableExtra("order");
        if (serializableExtra != null) {
            order = ((OrderVO) serializableExtra);
            if (order != null) {
                orderNo = order.getOrderNo();
            }
        }
        seeLogistics = intent.getBooleanExtra("seeLogistics", false);
        deliveryType = intent.getIntExtra("mDeliveryType", -1);
        isCycleOrder = intent.getBooleanExtra("isCycleOrder", false);
        if (isCycleOrder) {
            currentPkgNum = intent.getIntExtra("currentPkgNum", 0);
        }

        seeWarningPackage = intent.getBooleanExtra("seeWarningPackage", false);
    }

    /**
     * Precondition: showDeliveryInfo has already created pagerHelper. The dialog is dropped
     * because it was built around the old pager; a new one is created lazily on the next open.
     */
    public final void refreshPackages() {

        selectedTab = pagerHelper.getCurrentIndex();

        removeFragments();
        deliveryModeDialog = null;
        firstLogisticsIndex = -1;
        logisticsIndexes.clear();
        presenter.loadPackageInfo(orderNo);
    }

    /**
     * Lazily creates the picker bound to pagerHelper and shows it at the content's full width. Tab
     * names are copied into a fresh list on every open, so the dialog reflects the current tabs.
     */
    public final void showDeliveryModeDialog() {

        if (deliveryModeDialog == null) {
            deliveryModeDialog = new CycleOrderPeriodsDialog(pagerHelper);
        }

        DialogConfig.Builder builder = new DialogConfig.Builder(this);
        builder.setCustomView(deliveryModeDialog);
        builder.setAnimationStyle(R.style.eccommon_dialog_delivery_mode_animation);
        builder.setWidth(findViewById(R.id.ll_content).getMeasuredWidth());
        builder.build().show();

        deliveryModeDialog.setItems(new ArrayList<>(Arrays.asList(tabNames)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // For cycle orders, request 1 answered with result 2 triggers a reload flagged by
        // refreshPending, which showDeliveryInfo turns into a refresh of the visible package only.
        // That result is not passed on to the goods fragment.
        if (isCycleOrder && requestCode == 1 && resultCode == 2) {
            refreshPending = true;
            presenter.loadPackageInfo(orderNo);
            return;
        }

        // Other results go to the unshipped-goods fragment, and only when it exists and the result
        // carries data.
        if (goodsFragment != null && data != null) {
            ExpressResultDispatcher.dispatchActivityResult(requestCode, resultCode, data, goodsFragment);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_package_delivery);
        readIntentExtras();
        mNaviBarHelper.setTitleText("包裹管理");
        packageInfoLayout = (LinearLayout) findViewById(R.id.ll_package_info);

        presenter.setView(this);

        presenter.loadPackageInfo(orderNo);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onEvent(Map<String, Object> optionMap) {
        super.onEvent(optionMap);

        // Events without an Integer postFunctionType are ignored; only type 4 triggers a full
        // reload, the same code onNewIntent reacts to.
        if (optionMap.get("postFunctionType") == null || !(optionMap.get("postFunctionType") instanceof Integer)) {
            return;
        }

        if ((Integer) optionMap.get("postFunctionType") == 4) {
            refreshPackages();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A missing extra reads as -1 and is ignored.
        int functionType = intent.getIntExtra("functionType", -1);

        if (functionType == 4) {
            refreshPackages();
        }
    }


    /**
     * Puts a package fragment for packageList[packageIndex] into fragments[fragmentIndex]; the two
     * indices differ by one when the unshipped tab comes first. If packageIndex is out of range,
     * the slot is left as it was.
     */
    public final void createPackageFragment(int packageIndex, int fragmentIndex, List<PackageVO> packageList) {
        PackageInfoFragment packageFragment = new PackageInfoFragment();

        if (!StringUtils4.isValidIndex(packageList, packageIndex)) {
            return;
        }

        fragments[fragmentIndex] = packageFragment;

        Bundle bundle = buildPackageArguments(packageList.get(packageIndex));

        packageFragment.setArgumentBundle(bundle);
    }

    @NonNull
    public final Bundle buildPackageArguments(PackageVO packageVO) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("package", packageVO);
        bundle.putLong("orderNo", orderNo);
        if (deliveryInfo != null && deliveryInfo.getReceiverInfo() != null) {
            bundle.putString("phoneNo", deliveryInfo.getReceiverInfo().getReceiverMobile());
        }
        bundle.putBoolean("isCycleOrder", isCycleOrder);
        bundle.putBoolean("searchOldAPI", false);
        bundle.putInt("mDeliveryType", deliveryType);
        bundle.putString("pageIdentification", PackageDeliveryActivity.class.getName());
        bundle.putSerializable("orderInfo", order);
        return bundle;
    }

    /**
     * Decides whether a package counts as having active logistics. For delivery type 2 the
     * statuses 40, 5 and 6 count; for any other type, 2 and 7 count.
     */
    public final boolean hasActiveLogistics(PackageVO packageVO) {

        if (deliveryType == 2) {
            return packageVO.getLogisticsStatus() == 40
                    || packageVO.getLogisticsStatus() == 5
                    || packageVO.getLogisticsStatus() == 6;
        } else {
            return packageVO.getLogisticsStatus() == 2
                    || packageVO.getLogisticsStatus() == 7;
        }
    }

    @Override
    public void showDeliveryInfo(PackageDeliveryInfoDataVO deliveryInfo) {

        // Null data leaves the current tabs untouched.
        if (deliveryInfo == null) {
            return;
        }

        this.deliveryInfo = deliveryInfo;

        // Partial refresh after an activity result: the package at the current tab index is
        // reloaded into the existing fragment with isManualCallInterface set, and no tabs are
        // rebuilt. This relies on tab i holding package i, which holds for cycle orders because
        // they never get an unshipped tab.
        if (isCycleOrder && refreshPending) {
            int selectedPackage = pagerHelper.getCurrentIndex();
            List<PackageVO> packageVOList = deliveryInfo.getLogisticsOrderList();
            PackageVO packageVO = packageVOList.get(selectedPackage);

            Bundle bundle = buildPackageArguments(packageVO);
            bundle.putBoolean("isManualCallInterface", refreshPending);
            PackageInfoFragment packageFragment = (PackageInfoFragment) fragments[selectedPackage];
            packageFragment.loadPackageData(bundle);
            refreshPending = false;
            return;
        }

        List<GoodsVO> unDeliveryGoodsList = deliveryInfo.getUnDeliveryGoodsList();

        int undeliveryGoodsCount = 0;
        // Cycle orders never get the unshipped-goods tab, even when the list is non-empty.
        if (!isCycleOrder && unDeliveryGoodsList != null) {
            undeliveryGoodsCount = unDeliveryGoodsList.size();
        }

        List<PackageVO> packageList = deliveryInfo.getLogisticsOrderList();

        // One tab per package plus one for unshipped goods; for example, 2 packages and 3
        // unshipped goods give 3 tabs.
        tabNames = new String[packageList.size() + (undeliveryGoodsCount > 0 ? 1 : 0)];
        fragments = new Fragment[tabNames.length];

        //未发货商品列表;
        if (undeliveryGoodsCount > 0) {
            goodsFragment = new GoodsDeliveryFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("unDeliveryGoodsList", (Serializable) unDeliveryGoodsList);
            bundle.putSerializable("order", order);
            bundle.putSerializable("packageDelivery", true);
            bundle.putSerializable("seeLogistics", seeLogistics);
            goodsFragment.setArguments(bundle);

            // In seeLogistics mode the goods fragment goes in the last slot instead, placed by the
            // loop below.
            if (!seeLogistics) {
                fragments[0] = goodsFragment;
            }
        }

        for (int i = 0; i < fragments.length; i++) {

            // seeLogistics mode: packages take tabs 0 to n-1, and unshipped goods, if any, take
            // the last tab. For example, 2 packages plus goods give package tabs numbered 1 and 2,
            // then the unshipped tab. Cycle orders use each package's own name.
            if (seeLogistics) {

                if (isCycleOrder) {
                    tabNames[i] = packageList.get(i).getPackageName();
                } else {
                    boolean shouldShowUndeliveriedGoods = undeliveryGoodsCount > 0;
                    tabNames[i] = shouldShowUndeliveriedGoods && i == tabNames.length - 1 ? getResources().getString(R.string.eccommon_un_delivery) :
                            getResources().getString(R.string.eccommon_package_number, (i + 1) + "");

                    // the last tab holds the undelivered goods when viewing logistics
                    boolean goodsFragmentShowed = shouldShowUndeliveriedGoods && i == tabNames.length - 1 && goodsFragment != null;
                    if (goodsFragmentShowed) {
                        fragments[i] = goodsFragment;
                        continue;
                    }
                }

                createPackageFragment(i, i, packageList);

                // Packages are checked for active logistics only in this mode, so the badge and
                // warning-tab lists stay empty otherwise.
                if (hasActiveLogistics(packageList.get(i))) {
                    if (firstLogisticsIndex == -1) {
                        firstLogisticsIndex = i;
                    }
                    logisticsIndexes.add(i);
                }

            } else {
                // Normal mode: unshipped goods come first and packages shift right by one. With
                // goods and 2 packages, tab 0 is unshipped and tabs 1 and 2 are numbered 1 and 2,
                // holding packageList[0] and [1]. Without goods, tab i is numbered i+1.
                tabNames[i] = i == 0 && undeliveryGoodsCount > 0 ? getResources().getString(R.string.eccommon_un_delivery) :
                        getResources().getString(R.string.eccommon_package_number, (undeliveryGoodsCount > 0 ? i : i + 1) + "");

                if (undeliveryGoodsCount > 0) {
                    if (i > 0) {
                        createPackageFragment(i - 1, i, packageList);
                    }
                } else {
                    createPackageFragment(i, i, packageList);
                }
            }
        }

        // A cycle order with no packages keeps the previous views and creates no pager.
        if (isCycleOrder && tabNames.length == 0) {
            return;
        }

        packageInfoLayout.removeAllViews();

        pagerHelper = GoodsPagerHelper.create(this, packageInfoLayout, fragments, tabNames);
        // A single tab needs no tab bar.
        if (tabNames != null && tabNames.length < 2) {
            pagerHelper.hideTabBar();
        }

        if (isCycleOrder) {
            // Deferred with post rather than run inline, because addMoreButton reads measured
            // sizes that are not set until the new pager views have been measured.
            mFlContent.post(new Runnable() {
                @Override
                public void run() {
                    // More than five tabs get the extra button that opens a picker of all tab
                    // names.
                    if (tabNames.length > 5) {
                        addMoreButton();
                    }

                    // Tab choice priority: first the tab saved by a refresh; then, when
                    // seeWarningPackage is set, the first active-logistics package, staying on the
                    // default tab if there is none; otherwise currentPkgNum from the intent.
                    if (selectedTab != -1) {
                        pagerHelper.setCurrentItem(selectedTab);
                    } else {
                        if (seeWarningPackage) {
                            if (firstLogisticsIndex != -1) {
                                pagerHelper.setCurrentItem(firstLogisticsIndex);
                            }
                        } else {
                            pagerHelper.setCurrentItem(currentPkgNum);
                        }
                    }

                    pagerHelper.setTabBadges(logisticsIndexes, getResources().getDrawable(R.drawable.common_icon_warning));
                }
            });
        }
    }
}
