/*
 * Runs the inherited QR scanner screen and hands the scanned text back to the caller as the "code"
 * extra under result code 123. Callers start it with request code 321 and read the result through
 * parseScanResult. The tip text and title come from intent extras. A "manual search" row is added
 * to the bottom stub, and tapping it closes the screen without a result.
 */
package com.wellatra.base.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.R;
import com.wellatra.base.mvp.MvpScanQRCodeActivity;

import unnamed.TextUtil;

/***
 * 扫码二维码
 */
public class ScanQrCodeActivity extends MvpScanQRCodeActivity {

    public String tipText;

    public static String parseScanResult(int requestCode, int resultCode, Intent data) {
        // All three checks must pass, so a cancelled scan, a different request code or missing
        // data gives "" rather than null.
        if (requestCode == 321 && resultCode == 123 && data != null) {
            return data.getStringExtra("code");
        }
        return "";
    }

    @Override
    public String getTipText() {
        return TextUtil.nullToEmpty(tipText);
    }

    public final TextView createManualSearchView() {
        TextView view = new TextView(this);
        view.setTextColor(getResources().getColor(R.color.color_2589ff));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_18));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.view_wh_60)));
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setText("手动查找");
        return view;
    }

    @Override
    public void inflateBottomStub(int stubResId) {
        super.inflateBottomStub(stubResId);
        // The whole inflated layout, not just the added text view, takes the click. finish there
        // sets no result, so the caller gets a cancel and parseScanResult returns "".
        View view = ((ViewStub) findViewById(stubResId)).inflate();
        if (null != view && view instanceof LinearLayout) {
            LinearLayout mLayout = (LinearLayout) view;
            mLayout.addView(createManualSearchView());
            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // tipText is read before super.onCreate, so getTipText already has its value if the parent
        // setup asks for it.
        tipText = getIntent().getStringExtra("tipText".toString());
        super.onCreate(savedInstanceState);
        // titleView is inherited and is used only after super.onCreate has run.
        titleView.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void onScanResult(String code) {
        super.onScanResult(code);
        Intent intent = new Intent();
        intent.putExtra("code", code);
        // Result code 123 is the value parseScanResult checks for, so the two must stay in step.
        setResult(123, intent);
        finish();
    }
}
