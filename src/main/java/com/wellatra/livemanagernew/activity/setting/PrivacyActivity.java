/*
 * Privacy menu screen with two rows. One row starts SystemPrivacyActivity and the other starts
 * PrivacyVersionActivity, both as plain starts that expect no result.
 */
package com.wellatra.livemanagernew.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livemanagernew.R;
import com.wellatra.livemanagernew.network.contract.NickNameContract$Presenter;

public class PrivacyActivity extends MvpBaseActivity<NickNameContract$Presenter> {

    public ConstraintLayout managerAreaLayout;
    public ConstraintLayout versionAreaLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_activity_privacy);

        this.mNaviBarHelper.setTitle("隐私");
        initViews();
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        int i = v.getId();
        // Dispatches on the clicked view's id. Clicks with any other id do nothing beyond the base
        // class handling.
        if (i == R.id.cl_priva_manger) {
            Intent intent1 = new Intent(PrivacyActivity.this, SystemPrivacyActivity.class);
            startActivity(intent1);
        } else if (i == R.id.cl_priva_version) {
            Intent intent = new Intent(PrivacyActivity.this, PrivacyVersionActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Registers this activity as the click listener for both rows so their taps arrive in
     * onBtnClick.
     */
    public final void initViews() {
        managerAreaLayout = (ConstraintLayout) this.findViewById(R.id.cl_priva_manger);
        versionAreaLayout = (ConstraintLayout) this.findViewById(R.id.cl_priva_version);

        managerAreaLayout.setOnClickListener(this);
        versionAreaLayout.setOnClickListener(this);
    }
}
