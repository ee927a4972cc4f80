/*
 * Opens a single-field text editor. The title comes from DESCRIBE_TYPE: 1 or a missing extra gives
 * the notice title, and any other value gives the description title. The field is pre-filled from
 * DESCRIBE_CONTENT.
 */
package com.wellatra.smallstoremarket.coupon.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.smallstoremarket.R;

import unnamed.CouponConstants;

/**
 * 优惠券的使用须知（类型 1）或优惠说明（类型 2）：编辑后“完成”把文字以 COUPON_DESC 带回。
 */
public class CouponDescribeActivity extends MvpBaseActivity {

    public EditText contentInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecmarket_activity_coupon_describe);
        // The default of 1 means a launch without the extra edits the usage notice.
        int type = getIntent().getIntExtra(CouponConstants.DESCRIBE_TYPE, 1);
        mNaviBarHelper.setTitle(type == 1 ? "使用须知" : "优惠说明");
        mNaviBarHelper.setNaviBarColor(getResources().getColor(R.color.eccommon_color_161922), Color.WHITE, false);
        mNaviBarHelper.setRightText("完成", getResources().getColor(R.color.eccommon_color_686adb));
        mNaviBarHelper.setLeftIcon(R.drawable.ecmarket_bg_back);
        contentInput = findViewById(R.id.et_coupon_describe);
        // A null extra leaves the field empty.
        contentInput.setText(getIntent().getStringExtra(CouponConstants.DESCRIBE_CONTENT));
    }

    @Override
    public void onNaviRightClick(View view) {
        super.onNaviRightClick(view);
        // Returns the text even when it is empty; leaving by back sends no RESULT_OK, so the
        // caller keeps its old text.
        setResult(RESULT_OK, new Intent().putExtra(CouponConstants.COUPON_DESC, contentInput.getText().toString()));
        finish();
    }
}
