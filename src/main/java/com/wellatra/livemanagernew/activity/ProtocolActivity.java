/*
 * Shows the protocol screen without a title bar and records the user's choice. Agree stores
 * "agree" as true in the "live_protocol" preferences and finishes. Disagree sends the
 * close-activity broadcast and does not finish this activity itself, leaving it to whatever
 * receives the broadcast.
 */
package com.wellatra.livemanagernew.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livemanagernew.R;

public class ProtocolActivity extends MvpBaseActivity {

    public SharedPreferences prefs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_activity_protocol);

        prefs = getSharedPreferences("live_protocol", MODE_PRIVATE);
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        if(v.getId() == R.id.btn_disagree) {
            sendBroadcast(new Intent("com.wellatra.saas.close.activity"));
        } else if(v.getId() == R.id.btn_agree) {
            // apply updates the in-memory value at once and writes to disk in the background.
            prefs.edit().putBoolean("agree", true).apply();
            finish();
        }
    }
}
