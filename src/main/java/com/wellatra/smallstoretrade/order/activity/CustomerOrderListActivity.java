/*
 * Hosts a customer order list. onCreate attaches an OrderListFragment set up with the wid from the
 * launching intent. onNewIntent updates one order inside that same fragment when the activity is
 * reused with a refresh request.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

import unnamed.OrderListFragment;

@Router
public class CustomerOrderListActivity extends BaseActivity {
    public FragmentManager fragmentManager;
    /**
     * Created with the activity and never reassigned, so onNewIntent updates the same instance
     * that showOrderList attached.
     */
    public OrderListFragment orderListFragment = new OrderListFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_customer_order_list);
        mNaviBarHelper.setNaviTitle(getResources().getString(R.string.eccommon_customer_order));
        showOrderList();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Acts only when refreshUI is true and an order extra is present; any other new intent is
        // ignored.
        if (intent != null && intent.getBooleanExtra("refreshUI", false) && intent.getSerializableExtra("order") != null) {
            if (orderListFragment != null) {
                OrderVO vo = (OrderVO) intent.getSerializableExtra("order");
                if (vo == null) {
                    return;
                }
                orderListFragment.updateOrderInList(vo, true);
            }
        }
    }

    public final void showOrderList() {
        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }
        Bundle bundle = new Bundle();
        // wid falls back to -1 when the extra is absent. The isLoad flag, order type 5 and the
        // retain flag are passed to the fragment as they stand.
        bundle.putLong("wid", getIntent().getLongExtra("wid", -1));
        bundle.putBoolean("isLoad", true);
        orderListFragment.setArguments(bundle);
        orderListFragment.setOrderType(5);
        orderListFragment.setRetainFlag(true);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.ll_order_content, orderListFragment);
        // Replaces whatever was in the content container, so calling showOrderList again
        // reattaches the same fragment.
        transaction.commitAllowingStateLoss();
    }
}
