/*
 * Builds the package-management screen for an order as tabs linked to a pager. onCreate connects
 * the package-info presenter to this activity and builds deliveryParams from the intent through
 * the injected presenter. It then sets up the views and requests the order's package info. The
 * reply reaches showDeliveryInfo, which passes it, together with deliveryParams, to the injected
 * presenter. showPackageTabs and the two create methods are the view side used to fill the tabs
 * with one fragment per package. initParams and initViews must come before
 * loadPackageDeliveryInfo, because the request reads the order number and the reply fills the tab
 * views.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.presenter.CityLimitTimePackageManagePresenter;
import com.wellatra.smallstoretrade.order.presenter.PackageDeliveryInfoPresenter;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeDeliveryParamsVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;
import com.wellatra.xylibs.widget.tabcontainer.TabContainer;
import com.wellatra.xylibs.widget.tabcontainer.pager.TabViewPager;

import java.util.List;

import unnamed.CityLimitTimeDeliveryFragment;
import unnamed.CityLimitTimePackageManageView;
import unnamed.DeliveryInfoView;
import unnamed.GuideGoodsPagerAdapter;
import unnamed.PackageDeliveryFragment;
import unnamed.TabAdapter;
import unnamed.TabAdapterFactory;
import unnamed.PackageTabItem;

/*
 * Description: 同城达/限时达包裹管理
 */
@PresenterInject(CityLimitTimePackageManagePresenter.class)
public class CityLimitTimePackageManageActivity extends MvpBaseActivity<CityLimitTimePackageManagePresenter>
        implements CityLimitTimePackageManageView, DeliveryInfoView {
    public CityLimitTimeDeliveryParamsVO deliveryParams;
    /**
     * Created here rather than injected, so it needs setView(this) in onCreate before any load, or
     * its replies would not reach showDeliveryInfo and onError.
     */
    public PackageDeliveryInfoPresenter deliveryInfoPresenter = new PackageDeliveryInfoPresenter();
    public TabContainer tabContainer;
    public TabViewPager tabViewPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_city_limittime_package_manage);
        deliveryInfoPresenter.setView(this);
        initParams();
        initViews();
        loadPackageDeliveryInfo();
    }

    public final void initParams() {
        deliveryParams = presenter.createParamsFromIntent(getIntent());
    }

    public final void loadPackageDeliveryInfo() {
        // Sends the order number with a fixed status argument of 2. deliveryParams must already be
        // set here, which is why initParams runs first.
        deliveryInfoPresenter.loadPackageInfoByStatus(deliveryParams.getOrderNo(), 2);
    }

    public final void initViews() {
        mNaviBarHelper.setNaviTitle("包裹管理");
        tabContainer = (TabContainer) findViewById(R.id.tab_container_package);
        tabViewPager = (TabViewPager) findViewById(R.id.tab_viewpager_package);
        // Links the tab strip to the pager so that both work together once showPackageTabs gives
        // them adapters.
        tabContainer.setLinkagePager(tabViewPager);
    }

    @Override
    public void showDeliveryInfo(PackageDeliveryInfoDataVO packageDeliveryDataVO) {
        // Nothing is rendered here; the data goes to the injected presenter along with this
        // order's deliveryParams.
        presenter.showDeliveryPackages(packageDeliveryDataVO, deliveryParams);
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void showPackageTabs(List<PackageTabItem> tabData, List<Fragment> tabContents) {
        // The two lists feed separate adapters, so the tab at index i matches the page at index i
        // only if the caller orders both lists the same way.
        TabAdapter<PackageTabItem> tabAdapter = TabAdapterFactory.create(tabData);
        tabContainer.setAdapter(tabAdapter);
        GuideGoodsPagerAdapter pagerAdapter = GuideGoodsPagerAdapter.create(getFragmentManager(), tabContents);
        tabViewPager.setAdapter(pagerAdapter);
    }

    @Override
    public Fragment createPackageDeliveryFragment(PackageVO packageInfo, Long orderNo) {
        PackageDeliveryFragment packageDeliveryFragment = new PackageDeliveryFragment();
        packageDeliveryFragment.setPackage(packageInfo, orderNo);
        return packageDeliveryFragment;
    }

    @Override
    public Fragment createCityLimitTimeDeliveryFragment(PackageVO packageInfo, CityLimitTimeDeliveryParamsVO deliveryParams) {
        CityLimitTimeDeliveryFragment fragment = new CityLimitTimeDeliveryFragment();
        fragment.setPackage(packageInfo);
        fragment.setDeliveryParams(deliveryParams);
        return fragment;
    }
}
