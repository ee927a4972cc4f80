/*
 * Shows tracking for a single shipment described only by intent extras. showLogisticsFragment
 * builds a bare PackageVO from the delivery number and the company code and name. It then hosts a
 * PackageInfoFragment for that package in rl_root, passing through the order number, phone and
 * delivery type.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import unnamed.PackageInfoFragment;

@Router
public class SeeLogisticsActivity extends MvpBaseActivity {

    public final void showLogisticsFragment() {

        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        PackageInfoFragment packageFragment = new PackageInfoFragment();
        Bundle bundle = new Bundle();
        PackageVO packageVO = new PackageVO();

        packageVO.setDeliveryNo(getIntent().getStringExtra("deliveryNo"));
        packageVO.setDeliveryCompanyCode(getIntent().getStringExtra("deliveryCompanyCode"));
        packageVO.setDeliveryCompanyName(getIntent().getStringExtra("deliveryCompanyName"));

        bundle.putSerializable("package", packageVO);
        // Unlike the package screen, searchOldAPI comes from the caller and isManualCallInterface
        // is always true. orderNo and mDeliveryType default to -1 when absent.
        bundle.putBoolean("searchOldAPI", getIntent().getBooleanExtra("searchOldAPI", false));
        bundle.putString("phoneNo", getIntent().getStringExtra("phoneNo"));
        bundle.putLong("orderNo", getIntent().getLongExtra("orderNo", -1));
        bundle.putInt("mDeliveryType", getIntent().getIntExtra("mDeliveryType", -1));
        bundle.putBoolean("isManualCallInterface",true);

        packageFragment.setArgumentBundle(bundle);
        transaction.replace(R.id.rl_root, packageFragment);

        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ectrade_activity_see_logistics);
        this.mNaviBarHelper.setTitleRes(R.string
                .eccommon_see_logistics);
        // Called after setContentView because the transaction targets rl_root in that layout.
        showLogisticsFragment();
    }
}
