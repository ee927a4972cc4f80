/*
 * Shows a service-stopped screen whose picture, title, message and button label come from intent
 * extras, each with a fallback. onCreate wires the views and renders the launch intent.
 * onNewIntent re-renders the same instance with the new intent's extras. Only the confirm button
 * closes the screen.
 */
package com.wellatra.livebase.base.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.wellatra.livebase.R;

import unnamed.ResourceCompat;

public class LiveStopServiceActivity extends AppCompatActivity {
    public ImageView pictureView;
    public TextView titleView;
    public TextView messageView;
    public TextView confirmView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_stop_service);
        // Touches outside the window do not close it when the screen is shown as a dialog.
        setFinishOnTouchOutside(false);
        setTitle(null);
        pictureView = findViewById(R.id.ivPic);
        titleView = findViewById(R.id.tvTitle);
        messageView = findViewById(R.id.tvMsg);
        confirmView = findViewById(R.id.tvConfirm);

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must run after the findViewById calls, because showContent writes into those views.
        showContent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showContent(intent);
    }

    /**
     * Each extra is checked on its own, so a partial intent mixes the given values with defaults.
     */
    public final void showContent(Intent intent) {
        int picture = intent.getIntExtra("picture", 0);
        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");
        String confirm = intent.getStringExtra("confirm");

        // Note the two defaults: no picture extra gives stop_service_def_live_pic, but an id that
        // resolves to null or throws gives stop_service_def_pic.
        if (picture == 0) {
            pictureView.setImageResource(R.drawable.stop_service_def_live_pic);
        } else {
            try {
                Drawable replaceDra = ResourceCompat.getDrawable(getResources(), picture, null);
                if(replaceDra != null) {
                    pictureView.setImageDrawable(replaceDra);
                } else {
                    pictureView.setImageResource(R.drawable.stop_service_def_pic);
                }
            } catch (Exception e) {
                pictureView.setImageResource(R.drawable.stop_service_def_pic);
            }
        }

        // Null or empty title, message or confirm extras each fall back to their fixed default
        // text.
        if (TextUtils.isEmpty(title)) {
            titleView.setText("系统升级维护中");
        } else {
            titleView.setText(title);
        }

        if (TextUtils.isEmpty(message)) {
            messageView.setText("我们正在加入更多新功能，请稍后再试");
        } else {
            messageView.setText(message);
        }

        if (TextUtils.isEmpty(confirm)) {
            confirmView.setText("知道了");
        } else {
            confirmView.setText(confirm);
        }
    }
}
