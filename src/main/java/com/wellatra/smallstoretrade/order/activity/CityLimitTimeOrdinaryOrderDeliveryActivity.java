/*
 * Shows an order's packages as tabs, one fragment per package, for split delivery. onCreate
 * registers itself with a separate package-info presenter, parses parameters through the main
 * presenter, then requests package info by delivery type. The result goes to the main presenter,
 * which builds tab items and fragments through createFragment and hands them back to
 * showFragments. readParams must run before loadDeliveryInfo, which reads params.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.presenter.CityLimitTimeOrdinaryOrderDeliveryPresenter;
import com.wellatra.smallstoretrade.order.presenter.PackageDeliveryInfoPresenter;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeDeliveryParamsVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;
import com.wellatra.xylibs.widget.tabcontainer.TabContainer;
import com.wellatra.xylibs.widget.tabcontainer.pager.TabViewPager;

import java.util.List;

import unnamed.CityLimitTimeDeliveryFragment;
import unnamed.DeliveryInfoView;
import unnamed.FragmentFactory;
import unnamed.GuideGoodsPagerAdapter;
import unnamed.TabAdapterFactory;
import unnamed.PackageTabItem;

@PresenterInject(CityLimitTimeOrdinaryOrderDeliveryPresenter.class)
public class CityLimitTimeOrdinaryOrderDeliveryActivity
        extends MvpBaseActivity<CityLimitTimeOrdinaryOrderDeliveryPresenter>
        implements FragmentFactory, DeliveryInfoView {
    public TabContainer tabContainer;
    public TabViewPager tabViewPager;
    public PackageDeliveryInfoPresenter deliveryInfoPresenter = new PackageDeliveryInfoPresenter();
    public int deliveryType;

    public CityLimitTimeDeliveryParamsVO params;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_city_limittime_ordinary_order_delivery);
        // The view is attached before loadDeliveryInfo starts a request, so showDeliveryInfo has a
        // target.
        deliveryInfoPresenter.setView(this);
        readParams();
        initTabs();
        loadDeliveryInfo();
    }

    public final void initTabs() {
        mNaviBarHelper.setNaviTitle("拆包发货");
        tabContainer =  findViewById(R.id.tab_container_package);
        tabViewPager =  findViewById(R.id.tab_viewpager_package);
        // Links the tab strip to the pager.
        tabContainer.setLinkagePager(tabViewPager);
    }

    public final void readParams() {
        params = presenter.parseIntent(getIntent());
    }

    public final void loadDeliveryInfo() {
        // Recreate requests package info with type 2, ordinary delivery with type 1; the same
        // value is passed on to buildPackageItems.
        deliveryType = params.isRecreate() ? 2 : 1;
        deliveryInfoPresenter.loadPackageInfoByStatus(params.getOrderNo(), deliveryType);
    }


    @Override
    public void showDeliveryInfo(PackageDeliveryInfoDataVO result) {
        //根据包裹详情生成包裹页面
        presenter.buildPackageItems(params, result, deliveryType);
    }


    @Override
    public void onError(String msg) {
        showToast(msg);
    }


    @Override
    public Fragment createFragment(PackageVO vo, CityLimitTimeDeliveryParamsVO params) {
        //包裹页面,外层tab+fragment
        CityLimitTimeDeliveryFragment fragment = new CityLimitTimeDeliveryFragment();
        // Each fragment gets its own package and the shared parameters.
        fragment.setPackage(vo);
        fragment.setParams(params);
        return fragment;

    }

    @Override
    public void showFragments(List<PackageTabItem> items, List<Fragment> fragments) {
        // The tab adapter and the pager adapter are built from parallel lists, one tab item for
        // each fragment.
        tabContainer.setAdapter(TabAdapterFactory.create(items));
        tabViewPager.setAdapter(GuideGoodsPagerAdapter.create(getFragmentManager(), fragments));

    }

}
