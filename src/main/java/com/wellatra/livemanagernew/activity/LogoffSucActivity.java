/*
 * Shows the logoff success fragment under the logoff title. On first creation it adds a new
 * fragment to the container; when recreated from saved state, it looks up the fragment the manager
 * already restored rather than adding a second copy on top of it.
 */
package com.wellatra.livemanagernew.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livemanagernew.R;

import unnamed.LogoffSuccessFragment2;

public class LogoffSucActivity extends MvpBaseActivity {

    public LogoffSuccessFragment2 successFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_activity_logoff_success);

        mNaviBarHelper.setTitleRes(R.string.title_logoff);

        if (savedInstanceState == null) {
            successFragment = new LogoffSuccessFragment2();
            getFragmentManager().beginTransaction().add(R.id.container, successFragment).commitAllowingStateLoss();
        } else {
            successFragment = (LogoffSuccessFragment2) getFragmentManager().findFragmentById(R.id.container);
        }
    }
}
