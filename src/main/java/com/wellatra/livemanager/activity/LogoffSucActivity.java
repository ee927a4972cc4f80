/*
 * Hosts the cancellation-success fragment. On a fresh start it adds a new LogoffSuccessFragment to
 * the container. When the activity is recreated with saved state, it takes the fragment the
 * manager already restored.
 */
package com.wellatra.livemanager.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livemanager.R;

import unnamed.LogoffSuccessFragment;

/**
 * 注销成功页面
 */
public class LogoffSucActivity extends MvpBaseActivity {
    public LogoffSuccessFragment successFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logoff_success);
        mNaviBarHelper.setTitleRes(R.string.title_logoff);
        // Returning early avoids adding a second copy over the restored fragment.
        if (savedInstanceState != null) {
            successFragment = (LogoffSuccessFragment) getFragmentManager().findFragmentById(R.id.container);
            return;
        }
        successFragment = new LogoffSuccessFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.container, successFragment);
        transaction.commitAllowingStateLoss();
    }
}
