/*
 * Sets up a delivery-details screen for an order that the store delivers itself. onCreate reads
 * the delivery parameters from the launching intent and marks them as self delivery with an empty
 * logistics message. It then hands them to a CityLimitTimeDeliveryFragment placed in the root
 * layout. loadDeliveryParams must run before showSelfDeliveryFragment, because the fragment
 * receives whatever deliveryParams holds at that moment.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeDeliveryParamsVO;

import java.io.Serializable;

import unnamed.CityLimitTimeDeliveryFragment;

/*
 * Description: 同城达/限时达订单自行配送
 */
public class CityLimitTimeOrdinaryOrderSelfDeliveryActivity extends MvpBaseActivity {
    /**
     * Stays null when the intent extra is missing or is not a CityLimitTimeDeliveryParamsVO, and
     * the fragment is then given null.
     */
    public CityLimitTimeDeliveryParamsVO deliveryParams;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_city_limittime_ordinary_order_self_delivery);
        mNaviBarHelper.setNaviTitle("发货详情");
        loadDeliveryParams();
        showSelfDeliveryFragment();
    }

    public final void loadDeliveryParams() {
        Serializable data = getIntent().getSerializableExtra("cityLimitTimeDeliveryParams");
        if (data != null && data instanceof CityLimitTimeDeliveryParamsVO) {
            deliveryParams = (CityLimitTimeDeliveryParamsVO) data;
            // Any params that do arrive are switched to self delivery with no logistics message,
            // whatever the caller had set.
            deliveryParams.setSelfDelivery(true);
            deliveryParams.setLogisticsMessage("");
        }
    }

    // 显示自行配送界面
    public final void showSelfDeliveryFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CityLimitTimeDeliveryFragment fragment = new CityLimitTimeDeliveryFragment();
        fragment.setDeliveryParams(deliveryParams);
        fragmentTransaction.replace(R.id.rl_root, fragment);
        // commitAllowingStateLoss lets the replace proceed even after the activity state has been
        // saved, at the cost of the change possibly not surviving a restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
