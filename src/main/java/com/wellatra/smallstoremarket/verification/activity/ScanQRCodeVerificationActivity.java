/*
 * Scans a coupon QR code, looks the scanned code up through the presenter and opens the coupon
 * verification screen for it. The scanned text is stored in couponCode before the search, so
 * onCouponLoaded can pass it on. A full-width text row is added to the inflated stub layout, and a
 * click anywhere on that layout closes this screen. After a lookup error, dismissing the dialog
 * restarts scanning.
 */
package com.wellatra.smallstoremarket.verification.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpScanQRCodeActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.verification.presenter.ScanQRCodeVerificationPresenter;
import com.wellatra.smallstoremarket.verification.vo.CouponInfoVO;

import unnamed.CouponCallback;
import unnamed.DialogDismissListener;
import unnamed.DialogConfig;
import unnamed.VerificationNavigator;

@PresenterInject({ScanQRCodeVerificationPresenter.class})
public class ScanQRCodeVerificationActivity extends MvpScanQRCodeActivity<ScanQRCodeVerificationPresenter> implements CouponCallback {
    public String couponCode;

    @Override
    public String getScanTip() {
        return getResources().getString(R.string.eccommon_scan_coupon_code);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setTitleText(R.string.eccommon_scan_code_verification);
    }

    @Override
    public void initViewStub(int stubId) {
        // Inflates the stub by id after the base class call; if the inflated view is not a
        // LinearLayout, no row is added and no click listener is set.
        super.initViewStub(stubId);
        View inflate = ((ViewStub) findViewById(stubId)).inflate();
        if (inflate == null || !(inflate instanceof LinearLayout)) {
            return;
        }
        LinearLayout linearLayout = (LinearLayout) inflate;
        linearLayout.addView(createPasswordButton());
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScanQRCodeVerificationActivity.this.finish();
            }
        });
    }

    public final TextView createPasswordButton() {
        TextView textView = new TextView(this);
        textView.setTextColor(getResources().getColor(R.color.color_007aff));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel size read from the dimension resource
        // is used as is.
        textView.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.font_18));
        // Width -1 is MATCH_PARENT, and the height comes from a dimension resource.
        textView.setLayoutParams(new ViewGroup.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.view_wh_60)));
        // 17 is Gravity.CENTER, and the -1 background below is opaque white.
        textView.setGravity(17);
        textView.setBackgroundColor(-1);
        textView.setText(getResources().getString(R.string.eccommon_password_verification));
        return textView;
    }

    @Override
    public void onScanResult(String str) {
        // Stored before the search because the presenter's answer in onCouponLoaded carries only
        // the coupon, not the code.
        this.couponCode = str;
        this.presenter.searchCoupon(str);
    }

    @Override
    public void onCouponLoaded(CouponInfoVO couponInfoVO) {
        VerificationNavigator.openCouponVerification(this, couponInfoVO, this.couponCode);
    }

    @Override
    public void onError(String str) {
        DialogConfig.Builder builder = new DialogConfig.Builder(this);
        builder.setType(1);
        builder.message(str);
        builder.positiveText(getResources().getString(R.string.common_know));
        builder.setDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss(View view) {
                // Scanning resumes only when the user dismisses the error, so the next scan starts
                // after the message has been read.
                ScanQRCodeVerificationActivity.this.restartScan();
            }
        });
        builder.build().show();
    }
}
