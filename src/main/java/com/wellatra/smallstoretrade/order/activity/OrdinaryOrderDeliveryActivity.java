/*
 * Hosts the ordinary goods delivery screen. onCreate reads orderNo and the goods count from the
 * intent, and then sets up the navigation bar. When the order has more than one item, the bar
 * offers a right-side package-delivery button that opens the express flow through
 * ExpressNavigator. The delivery form itself is an OrdinaryDeliveryFragment placed in rl_root with
 * orderNo as its argument.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstoretrade.R;

import unnamed.ExpressNavigator;
import unnamed.OrdinaryDeliveryFragment;

/**
 * 普通商品发货
 */
public class OrdinaryOrderDeliveryActivity extends MvpBaseActivity {

    public FragmentManager fragmentManager;
    public Long orderNo;
    public int orderGoodsCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_ordinary_order_delivery);
        // Must run before initNaviBar and showDeliveryFragment, which read orderGoodsCount and
        // orderNo.
        readIntentExtras();

        initNaviBar();

        showDeliveryFragment();
    }

    public final void showDeliveryFragment() {
        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment fragment = new OrdinaryDeliveryFragment();

        Bundle bundle = new Bundle();
        // Unboxes orderNo; this is safe from null because readIntentExtras always stores a value,
        // with -1 as the default.
        bundle.putLong("orderNo", orderNo);
        fragment.setArguments(bundle);

        transaction.replace(R.id.rl_root, fragment);
        transaction.commitAllowingStateLoss();
    }

    public final void initNaviBar() {
        mNaviBarHelper.setTitleResource(R.string.eccommon_goods_delivery);
        if (hasMultipleGoods()) {
            mNaviBarHelper.showRightView();
            // The label is padded with trailing spaces and drawn in opaque black (0xff000000 in
            // ARGB).
            mNaviBarHelper.setRightText(getResources().getString(R.string.eccommon_text_package_delivery) + "    ", 0xff000000);
        }
    }

    public final void readIntentExtras() {
        orderNo = getIntent().getLongExtra("orderNo", -1L);
        orderGoodsCount = getIntent().getIntExtra("orderGoodsCount", 0);
    }

    public final boolean hasMultipleGoods() {
        // A missing count defaults to 0, so the right button stays hidden. For example, a count of
        // 2 shows it and a count of 1 does not.
        return orderGoodsCount > 1;
    }

    /**
     * 商品数大于1时，点击导航栏右侧按钮跳转
     */
    @Override
    public void onNaviRightClick(View v) {
        // The same check guards the click, so a hidden button does nothing. entryType is passed on
        // as -1 when absent.
        if (hasMultipleGoods()) {
            ExpressNavigator.navigate(this,
                    getIntent().getIntExtra("entryType", -1), orderNo);
        }
    }
}
