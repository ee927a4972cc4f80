/*
 * Hosts an UnpackingDeliveryFragment for package delivery. onCreate sets the title and places the
 * fragment in rl_root, passing on the intent's orderNo as a fragment argument (-1 when the extra
 * is missing).
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstoretrade.R;

import unnamed.UnpackingDeliveryFragment;

public class OrderUnPackingDeliveryActivity extends MvpBaseActivity {

    public FragmentManager fragmentManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_order_unpacking_delivery);
        mNaviBarHelper.setTitleResource(R.string.eccommon_text_package_delivery);
        showUnpackingFragment();
    }

    public final void showUnpackingFragment() {
        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // A new fragment is created on every call, and replace swaps out whatever was in rl_root.
        Fragment fragment = new UnpackingDeliveryFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("orderNo", getIntent().getLongExtra("orderNo", -1L));
        fragment.setArguments(bundle);

        transaction.replace(R.id.rl_root, fragment);
        transaction.commitAllowingStateLoss();

    }
}
