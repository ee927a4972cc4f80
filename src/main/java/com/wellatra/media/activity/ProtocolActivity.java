/*
 * Asks the user to accept the live-streaming protocol. Accepting stores true under "agree" in the
 * private "live_protocol" preferences and finishes. Declining sends the
 * "com.wellatra.saas.close.activity" broadcast.
 */
package com.wellatra.media.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.live.R;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;

public class ProtocolActivity extends MvpBaseActivity {
    public SharedPreferences preferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        preferences = getSharedPreferences("live_protocol", Context.MODE_PRIVATE);
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }


    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        switch (v.getId()){
            case R.id.btn_disagree:
                // This branch sends the broadcast but does not call finish itself.
                sendBroadcast(new Intent("com.wellatra.saas.close.activity"));
                break;

            case R.id.btn_agree:
                // apply writes the flag in the background, so finish is not held up by the disk
                // write.
                preferences.edit().putBoolean("agree", true).apply();
                finish();
                break;
        }
    }
}
