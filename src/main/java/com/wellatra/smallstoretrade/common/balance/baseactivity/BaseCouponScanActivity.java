/*
 * Turns the shared scan page into a coupon scanner. Each scan result is stored in couponCode and
 * handed to onCouponScanned. The tip text opens manual entry through onManualSearch. The title
 * bar's right button calls onNoCouponSelected and then goBack.
 */
package com.wellatra.smallstoretrade.common.balance.baseactivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.smallstoretrade.common.activity.BaseClientScanActivity;
import com.wellatra.smallstoretrade.common.widget.BalanceLayout;

/**
 * 基础优惠券扫码界面。
 *
 * <p>提供扫码以及"手动查找"入口。
 */
public abstract class BaseCouponScanActivity extends BaseClientScanActivity {

    public String couponCode;
    /** The cashier's bottom bar; the scan page has none. */
    public BalanceLayout balanceLayout;

    @Override
    public String getDefaultText() {
        return "手动查找";
    }

    @Override
    public void onTipClicked() {
        onManualSearch();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so the flag is already true while the base class's
        // onCreate runs.
        closeOnTap = true;
        super.onCreate(savedInstanceState);
        setupTitleBar();
    }

    @Override
    public String getScanTip() {
        return "扫描客户出示的优惠券二维码";
    }

    @Override
    public void onScanResult(String result) {
        // The raw scan text is stored unchanged; any checking is left to onCouponScanned.
        couponCode = result;
        onCouponScanned();
    }

    public final void setupTitleBar() {
        setTitleText("扫描优惠券");
        setRightText("不使用");
        // "不使用" 按钮：通知子类后返回上一页
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNoCouponSelected();
                goBack();
            }
        });
    }

    /** 手动查找入口回调，由子类实现手动输入逻辑 */
    public abstract void onManualSearch();

    /** 用户点击"不使用"时的回调，由子类实现 */
    public abstract void onNoCouponSelected();

    /** 返回上一页的逻辑，由子类实现 */
    public abstract void goBack();

    /** 扫码成功后的回调，由子类实现后续逻辑 */
    public abstract void onCouponScanned();
}
