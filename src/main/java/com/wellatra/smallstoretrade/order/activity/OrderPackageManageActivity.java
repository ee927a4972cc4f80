/*
 * Shows an order's packages as tabs. onCreate reads orderNo and seeWarningPackage, then a
 * separately constructed PackageDeliveryInfoPresenter loads the delivery info. showDeliveryInfo
 * passes that data to the injected presenter, and the PackageDeliveryView methods below let it
 * build one fragment per package, set the tabs, add warning badges and pick the selected tab. An
 * event with postFunctionType 4 remembers the current tab, removes the old fragments and loads
 * again, and setTabSelected then returns to that tab.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.presenter.OrderPackageManagePresenter;
import com.wellatra.smallstoretrade.order.presenter.PackageDeliveryInfoPresenter;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.util.List;
import java.util.Map;

import unnamed.DeliveryInfoView;
import unnamed.GoodsPagerHelper;
import unnamed.PackageDeliveryView;
import unnamed.PackageInfoFragment;
import unnamed.PackageLogisticsFragment;
import unnamed.StringUtils4;

/**
 * 包裹管理
 */
@PresenterInject(OrderPackageManagePresenter.class)
public class OrderPackageManageActivity extends MvpBaseActivity<OrderPackageManagePresenter> implements PackageDeliveryView, DeliveryInfoView {
    public LinearLayout rootLayout;
    /**
     * Created in the constructor rather than injected; onCreate attaches this activity as its view
     * before the first load.
     */
    public PackageDeliveryInfoPresenter deliveryInfoPresenter;
    public GoodsPagerHelper tabHelper;
    public Long orderNo;
    public Fragment[] tabFragments;
    public boolean seeWarningPackage;
    /**
     * -1 means no tab is remembered. Once a reload event sets it, the value is never reset, so
     * every later setTabSelected uses it instead of the default.
     */
    public int selectedTab = -1;

    public OrderPackageManageActivity() {
        deliveryInfoPresenter = new PackageDeliveryInfoPresenter();
    }

    public final void removeTabFragments() {
        if (StringUtils4.isEmptyArray(tabFragments)) {
            return;
        }
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        for (int i = 0, l = tabFragments.length; i < l; i++) {
            // All old tab fragments are removed in one transaction before the reload builds new
            // ones.
            ft.remove(tabFragments[i]);
        }
        ft.commitAllowingStateLoss();
    }

    public final void initNaviBar() {
        mNaviBarHelper.setTitle("包裹管理");
        rootLayout = (LinearLayout) findViewById(R.id.ll_package_manage_root);
    }

    public final void readIntentExtras() {
        // Falls back to -1 when the intent has no "orderNo".
        orderNo = getIntent().getLongExtra("orderNo", -1);
        seeWarningPackage = getIntent().getBooleanExtra("seeWarningPackage", false);
    }

    public final void loadDeliveryInfo() {
        deliveryInfoPresenter.loadPackageInfo(orderNo);
    }

    //---------------DeliveryInfoView interface----------------

    @Override
    public void showDeliveryInfo(PackageDeliveryInfoDataVO data) {
        if (data == null) {
            return;
        }
        presenter.showPackages(data, seeWarningPackage);
    }

    //---------------DeliveryInfoView interface----------------

    //---------------PackageDeliveryView interface----------------

    @Override
    public PackageLogisticsFragment buildPackageModel(PackageVO packageVO, PackageDeliveryInfoDataVO data) {
        PackageLogisticsFragment logisticsFragment = new PackageLogisticsFragment();
        // The receiver key values are stored on the package itself, so they reach the fragment
        // inside the serialized "package" entry.
        packageVO.setReceiverInfokeyValues(data.getKeyValues());
        Bundle bundle = new Bundle();
        bundle.putSerializable("package", packageVO);
        bundle.putString("pageIdentification", OrderPackageManageActivity.class.getName());
        bundle.putLong("orderNo", orderNo);
        bundle.putBoolean("isNeedButton", true);
        // A phone number is added only when receiver info is present.
        if (data.getReceiverInfo() != null) {
            bundle.putString("phoneNo", data.getReceiverInfo().getReceiverMobile());
        }
        logisticsFragment.setBundle(bundle);
        return logisticsFragment;
    }

    @Override
    public PackageInfoFragment buildDeliveryInfo(PackageVO packageVO, PackageDeliveryInfoDataVO data) {
        PackageInfoFragment logisticsFragment = new PackageInfoFragment();
        packageVO.setReceiverInfokeyValues(data.getKeyValues());
        Bundle bundle = new Bundle();
        bundle.putSerializable("package", packageVO);
        bundle.putLong("orderNo", orderNo);
        bundle.putString("pageIdentification", OrderPackageManageActivity.class.getName());
        logisticsFragment.setArgumentBundle(bundle);
        return logisticsFragment;
    }

    @Override
    public void setTabs(String[] tabNames, Fragment[] fragments) {
        tabFragments = fragments;
        // The root is cleared so a reload replaces the previous pager instead of adding a second
        // one beside it.
        rootLayout.removeAllViews();
        tabHelper = GoodsPagerHelper.create(this, rootLayout, fragments, tabNames);
        // With a single package, the tab indicator is hidden.
        tabHelper.setIndicatorVisible(tabNames.length > 1);
    }

    @Override
    public void showSelectedIds(List<Integer> tabIndexs) {
        Drawable badge = getResources().getDrawable(R.drawable.common_icon_warning);
        // Each listed tab index gets the same warning drawable as its badge.
        tabHelper.setTabBadges(tabIndexs, badge);
    }

    @Override
    public void setTabSelected(int index, boolean isDefault) {
        // A remembered tab overrides the presenter's choice. Otherwise the index is applied only
        // when isDefault is true, and in any other case the pager stays where it is.
        if (selectedTab != -1) {
            tabHelper.setCurrentItem(selectedTab);
        } else if (isDefault) {
            tabHelper.setCurrentItem(index);
        }
    }

    //---------------PackageDeliveryView interface----------------

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_order_package_manage);
        readIntentExtras();
        initNaviBar();
        deliveryInfoPresenter.setView(this);
        loadDeliveryInfo();
    }

    /**
     * 消息处理
     */
    @Override
    public void onEvent(Map<String, Object> event) {
        super.onEvent(event);

        // The instanceof check keeps the int unboxing from failing on other value types.
        if (event.get("postFunctionType") != null && event.get("postFunctionType") instanceof Integer) {
            int postFucntionType = (int) event.get("postFunctionType");
            if (postFucntionType == 4) {
                //记住当前tab后重新加载包裹
                selectedTab = tabHelper.getCurrentIndex();
                removeTabFragments();
                loadDeliveryInfo();
            }
        }

    }

    @Override
    public void onError(String message) {
        showToast(message);
    }
}
