/*
 * Shows the user agreement without a title bar and records the choice. Agreeing stores true under
 * "agree" in the private "live_protocol" preferences and closes the page. Disagreeing sends the
 * close broadcast but writes nothing and does not finish here.
 */
package com.wellatra.livemanager.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livemanager.R;

/**
 * 描述：用户协议
 */
public class ProtocolActivity extends MvpBaseActivity {
    public SharedPreferences preferences;

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);

        preferences = getSharedPreferences("live_protocol", MODE_PRIVATE);
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        int viewId = v.getId();
        if (viewId == R.id.btn_disagree) {
            sendBroadcast(new Intent("com.wellatra.saas.close.activity"));
        } else if (viewId == R.id.btn_agree) {
            // apply writes in the background. This class only ever writes true, never false.
            preferences.edit().putBoolean("agree", true).apply();
            finish();
        }
    }
}
