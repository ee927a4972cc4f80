/*
 * Shows the coupon verification step by putting a CouponVerificationFragment into the ll_root
 * container. The coupon is read from the serializable "couponInfo" extra and the code from the
 * "code" extra, and both are handed to the fragment before it is added.
 */
package com.wellatra.smallstoremarket.verification.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstoremarket.R;

import unnamed.CouponVerificationFragment;

public class VerificationActivity extends MvpBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ecmarket_activity_verification);
        this.mNaviBarHelper.setNaviTitle(R.string.eccommon_security_verification);
        CouponVerificationFragment couponVerificationFragment = new CouponVerificationFragment();
        couponVerificationFragment.setCouponData(getIntent().getSerializableExtra("couponInfo"), getIntent().getStringExtra("code"));
        addFragment(couponVerificationFragment);
    }

    public void addFragment(Fragment fragment) {
        FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
        beginTransaction.add(R.id.ll_root, fragment);
        // Commits even after the activity state has been saved instead of throwing, at the cost
        // that the add can be lost if that state is restored later.
        beginTransaction.commitAllowingStateLoss();
    }
}
