/*
 * Coupon management screen with two tabs, valid coupons and expired coupons, each backed by its
 * own fragment in a TabViewPager that is linked to a TabContainer. The "new" button shows only
 * when the account has the coupon-create permission. It opens the create screen with request 10,
 * and an OK result makes the valid-coupon fragment reload its list.
 */
package com.wellatra.smallstoremarket.coupon.activity;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstoremarket.R;
import com.wellatra.xylibs.widget.tabcontainer.TabContainer;
import com.wellatra.xylibs.widget.tabcontainer.pager.TabViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountManager;
import unnamed.CouponListFragment;
import unnamed.ExpiredCouponListFragment;
import unnamed.GuideGoodsPagerAdapter;
import unnamed.LogUtils;
import unnamed.PackageTabItem;
import unnamed.TabAdapterFactory;
import unnamed.TabUtils;
import unnamed.UnderlineTabIndicator;

/**
 * 优惠券列表页
 */
@Router()
public class CouponListActivity extends MvpBaseActivity {

    private TabViewPager viewPager;
    private TabContainer tabContainer;
    /**
     * The activity keeps the adapter, the tab container and the pager so that the tabs and the
     * pages stay linked.
     */
    private GuideGoodsPagerAdapter pagerAdapter;
    private CouponListFragment validCouponFragment;
    /**
     * Set once in onCreate from the permission check and checked again on every right-bar tap.
     */
    private boolean canCreateCoupon;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecmarket_activity_coupon_list);
        mNaviBarHelper.setTitle("优惠券管理");
        // A debug-only log of the same permission check used below.
        LogUtils.debug("jj==", "优惠券管理权限" + AccountManager.getInstance().hasPermission("ecApp#work.coupon#new"));
        mNaviBarHelper.setNaviBarColor(getResources().getColor(R.color.eccommon_color_161922), Color.WHITE, false);
        mNaviBarHelper.setLeftIcon(R.drawable.ecmarket_bg_back);
        // The right text is added only with permission; without it the right bar stays empty.
        if(AccountManager.getInstance().hasPermission("ecApp#work.coupon#new")){//优惠券新建
            canCreateCoupon = true;
        mNaviBarHelper.setRightText("新建", getResources().getColor(R.color.eccommon_color_686adb));
        }else{
            canCreateCoupon = false;
        }
        viewPager = (TabViewPager) findViewById(R.id.tabviewpager);
        tabContainer = (TabContainer) findViewById(R.id.tabcontainer);
        final UnderlineTabIndicator indicatorManager = new UnderlineTabIndicator(this);
        indicatorManager.setIndicatorWidth(TabUtils.dpToPx(this, 30));
        indicatorManager.setIndicatorHeight(TabUtils.dpToPx(this, 2));
        indicatorManager.setColor(getResources().getColor(R.color.eccommon_color_ffffff));
        tabContainer.clearIndicators();
        tabContainer.addIndicator(indicatorManager);
        // Tab order must match fragment order below: index 0 is the valid list, index 1 the
        // expired list.
        tabContainer.setAdapter(TabAdapterFactory.create(createTabs()));
        pagerAdapter = GuideGoodsPagerAdapter.create(getFragmentManager(), createFragments());
        viewPager.setAdapter(pagerAdapter);
        // Linking after both adapters are set lets swipes and tab taps keep each other in sync.
        tabContainer.setLinkagePager(viewPager);
    }

    private List<PackageTabItem> createTabs() {
        List<PackageTabItem> tabItems = new ArrayList<>();
        tabItems.add(new PackageTabItem("有效劵"));
        tabItems.add(new PackageTabItem("已过期"));
        return tabItems;
    }

    private List<Fragment> createFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Keeps a reference so that onActivityResult can reload this list after a coupon is
        // created.
        validCouponFragment = new CouponListFragment();
        fragmentList.add(validCouponFragment);
        fragmentList.add(new ExpiredCouponListFragment());
        return fragmentList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, including a cancelled create, leaves the lists as they are.
        if(resultCode!= RESULT_OK){
            return;
        }
        switch (requestCode) {
            // Request 10 matches the code used in onNaviRightClick.
            case 10:
                //创建优惠券返回
                if (validCouponFragment != null) {
                    validCouponFragment.reloadCouponList();
                }
                break;
        }
    }

    @Override
    public void onNaviRightClick(View view) {
        // The permission is checked again here, so a tap without it does nothing.
        if(canCreateCoupon) {
            startActivityForResult(new Intent(this, CouponCreatActivity.class), 10);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
