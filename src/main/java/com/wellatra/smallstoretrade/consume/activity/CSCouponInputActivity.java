/*
 * Lets the user type a coupon code on the consume checkout and apply it to the order. Confirming
 * resets the existing discounts, adds the code held by the base class to the discount info, and
 * re-requests the order. Success returns to the checkout page; failure resets the discounts again
 * and marks the sync as failed. The search action opens the scan screen instead.
 */
package com.wellatra.smallstoretrade.consume.activity;

import android.os.Bundle;

import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.UsedCouponCodeRequestVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseCouponInputActivity;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

import unnamed.ActivityNavigator;
import unnamed.ConsumeOrderManager;

/**
 * @desc 使用券码
 */
public class CSCouponInputActivity extends BaseCouponInputActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 二维码扫描入口
     */
    @Override
    public void onSearch() {
        ActivityNavigator.startCSCouponScanWithResult(this, true, null);
    }

    /**
     * 模拟取消使用券码
     */
    @Override
    public void onConfirm() {
        // Clears the discounts held by the order manager; onCouponConfirmed calls it both before
        // adding the code and on failure.
        ConsumeOrderManager.resetDiscounts();
    }

    /**
     * 提交确认使用
     */
    @Override
    public void onCouponConfirmed() {
        ConsumeOrderManager.markSynced();
        onConfirm();//先模拟重置 解绑已绑定的券码或优惠券
        // couponCode is a field of the base class holding the entered code.
        ConsumeOrderManager.getInstance().getDiscountInfo().add2Coupons(new UsedCouponCodeRequestVO(couponCode));
        ConsumeOrderManager.forActivity(this).requestOrder(new ConsumeOrderManager.OrderListener() {
            @Override
            public void onOrderLoaded(CSUpdateOrderDataVO result) {
                goBack();//成功后返回到结算页
            }
            @Override
            public void onOrderFailed(CharSequence reason) {
                // Resetting again removes the rejected code from the discount info, so it is not
                // sent on the next order request.
                onConfirm();
                ConsumeOrderManager.markFailed();//置使用优惠券失败
            }
        });
    }

    /**
     * 返回结算页
     */
    @Override
    public void goBack() {
        hideSoftInput();
        // The soft keyboard is hidden before the checkout page is started for a result.
        ActivityNavigator.startCSBalanceForResult(this);
    }
}
