/*
 * Shows the goods-delivery screen for one order. onCreate first reads the serialized order from
 * the launching Intent and counts its items. It then sets the title and shows a right-hand
 * package-delivery action when more than one item exists and the account flag allows it. Finally
 * it swaps in a GoodsDeliveryFragment that gets the same order. Activity results that carry data
 * are forwarded to that fragment, and a tap on the right action opens the package delivery flow
 * with cycle details taken from the order.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

import java.io.Serializable;

import unnamed.AccountManager;
import unnamed.ExpressNavigator;
import unnamed.ExpressResultDispatcher;
import unnamed.GoodsDeliveryFragment;
import unnamed.StringUtils;

/**
 * @Description 发货页面
 */
public class GoodsDeliveryActivity extends BaseActivity {

    /**
     * Set only by showDeliveryFragment; until then onActivityResult has no target and skips
     * dispatching.
     */
    public GoodsDeliveryFragment deliveryFragment;

    public OrderVO order;
    /**
     * Stays 0 when the order extra is missing or its item list is reported empty, which keeps the
     * package-delivery action hidden.
     */
    public int itemCount;

    public final void showDeliveryFragment() {

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        deliveryFragment = new GoodsDeliveryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order",order);
        deliveryFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.rl_root,deliveryFragment);
        // commitAllowingStateLoss lets the replace proceed even after the activity state was
        // saved, at the cost of the transaction possibly not being restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public final void loadOrderFromIntent() {
        Serializable serializable = getIntent().getSerializableExtra("order");
        if(serializable != null) {
            order = (OrderVO)serializable;
            if(order != null){
                // Falls back to 0 when StringUtils reports the list empty, so size() is only
                // called otherwise.
                itemCount = StringUtils.isEmpty(order.getItemList()) ? 0 : order.getItemList().size();
            }
        }
    }

    public final boolean canDeliverByPackage() {
        // Example: a 3-item order with the account flag on gives true; a 1-item order gives false
        // whatever the flag.
        return itemCount > 1 && AccountManager.getInstance().isPackageDeliveryEnabled();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(deliveryFragment != null && data != null) {
            ExpressResultDispatcher.dispatchActivityResult(requestCode, resultCode, data,deliveryFragment);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_goods_delivery);
        loadOrderFromIntent();
        mNaviBarHelper.setTitle(R.string.eccommon_goods_delivery);

        // Same check as onNaviRightClick, so the action is only shown when a tap on it would do
        // something.
        if(canDeliverByPackage()) {
            mNaviBarHelper.setRightText(getResources().getString(R.string.eccommon_package_delivery),
                    Color.BLACK);
        }

        showDeliveryFragment();
    }

    @Override
    public void onNaviRightClick(View v) {
        if(canDeliverByPackage()) {
            // Promotion type 2 is the only value treated as cyclic; each null check keeps an order
            // without promotion info at false.
            boolean isCyclePromotion = order != null && order.getGoodsPromotionInfo() != null
                    && order.getGoodsPromotionInfo().getPromotionType() != null
                    && (2 == order.getGoodsPromotionInfo().getPromotionType());
            int cycleCount = 0;

            if (isCyclePromotion) {
                // Cycle info is read only for that type; for any other order cycleCount stays 0.
                cycleCount = order.getGoodsPromotionInfo().getCycleOrderInfo().getCurrentCycleNum();
            }
            boolean supportMulti2Single = false;
            // entryType is -1 when the launching Intent lacks it, and the delivery type is -1 when
            // there is no order.
            ExpressNavigator.openDelivery(this,
                    order, isCyclePromotion,
                    cycleCount,
                    false,
                    getIntent().getIntExtra("entryType",-1),
                    supportMulti2Single, order!=null? order.getDeliveryType().intValue() : -1);
        }
    }

}
