/*
 * Shows a blocking prompt, as an activity, that sends the user back to login. Back presses do
 * nothing, so the single confirm button is the only way out of the prompt.
 */
package com.wellatra.live.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.live.R;
import com.wellatra.media.activity.OneKeyLoginActivity;
import com.wellatra.routerannotation.Router;

import unnamed.NavigationUtils;
import unnamed.SessionManager;

/**
 * 提示重新登录dialog
 */
@Router
public class LoginFailDialog extends Activity {
    public TextView titleView;
    public TextView messageView;
    public Button secondaryButton;
    public Button confirmButton;

    @Override
    public void finish() {
        super.finish();
        // Plays the view_up exit animation whenever the prompt closes.
        overridePendingTransition(-1, R.anim.view_up);
    }

    /**
     * Left empty on purpose so the back key cannot dismiss the prompt without logging out.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_off_pop);
        titleView = findViewById(R.id.tv_popup_title);
        messageView = findViewById(R.id.tv_content);
        secondaryButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        titleView.setText("提示");
        String message = getIntent().getStringExtra("message");
        boolean longoff = getIntent().getBooleanExtra("longoff", false);

        // A null or empty message leaves the body blank.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        } else {
            messageView.setText("");
        }

        secondaryButton.setVisibility(View.GONE);
        // Only the label depends on longoff: 确定 when it is true, 重新登录 otherwise. The click handler
        // below is the same in both cases.
        confirmButton.setText(longoff?"确定":"重新登录");
        confirmButton.setOnClickListener((v) -> {
            // The session is cleared first, then other screens are told to close, then login
            // opens, so the login screen starts with no stale account.
            SessionManager.getInstance().clear();
            sendBroadcast(new Intent("com.wellatra.saas.close.activity"));
            NavigationUtils.startActivitySafely(this, OneKeyLoginActivity.class);
            finish();
        });
    }
}
