/*
 * Opens the edit-logistics screen by placing an OrderEditLogisticsFragment in the root container.
 * The fragment gets the order number, the page identification and, when present, the package id
 * from the launching Intent.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstoretrade.R;

import unnamed.OrderEditLogisticsFragment;

/**
 * @Description 修改物流页面
 */
public class OrderEditLogisticsActivity extends MvpBaseActivity {

    public OrderEditLogisticsFragment editFragment;
    public FragmentManager fragmentManager;

    public final void showEditFragment()
    {
        if(fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Built and committed once; further calls do not replace the fragment.
        if(editFragment == null) {
            editFragment = new OrderEditLogisticsFragment();
            Bundle bundle = new Bundle();
            // A missing orderNo extra is passed on as -1.
            bundle.putLong("orderNo",getIntent().getLongExtra("orderNo",-1L));
            bundle.putString("pageIdentification", getIntent().getStringExtra("pageIdentification"));
            // packageId is copied only when the Intent carries it, so without it the key is absent
            // from the arguments rather than stored as -1.
            if(getIntent().hasExtra("packageId")) {
                bundle.putLong("packageId",getIntent().getLongExtra("packageId",-1L));
            }
            editFragment.setArguments(bundle);
            ft.replace(R.id.rl_root,editFragment);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_order_edit_logistics);

        mNaviBarHelper.setTitle("修改物流");
        showEditFragment();
    }
}
