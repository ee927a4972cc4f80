/*
 * Scans a coupon code on the consume checkout and applies it to the order, in the same way as the
 * typed-code screen. The scanned couponCode replaces any bound discounts and the order is
 * re-requested. On success the checkout page is opened; on failure the discounts are reset, the
 * sync is marked failed at once, and scanning restarts one second later. The back key is routed to
 * the same checkout navigation, and manual search opens the coupon input screen.
 */
package com.wellatra.smallstoretrade.consume.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.UsedCouponCodeRequestVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseCouponScanActivity;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

import unnamed.ConsumeNavigator;
import unnamed.ConsumeOrderManager;

/**
 * @desc 扫码使用券码
 */
public class CSCouponScanActivity extends BaseCouponScanActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 输入券码
     */
    @Override
    public void onManualSearch() {
        ConsumeNavigator.startCouponInputActivity(this, true, null);
    }

    /**
     * 模拟取消使用券码
     */
    @Override
    public void onNoCouponSelected() {
        ConsumeOrderManager.resetDiscounts();
    }

    /**
     * 提交确认使用
     */
    @Override
    public void onCouponScanned() {
        ConsumeOrderManager.markSynced();//标记同步
        onNoCouponSelected();//先模拟重置 解绑已绑定的券码或优惠券
        ConsumeOrderManager.getInstance().getDiscountInfo().add2Coupons(new UsedCouponCodeRequestVO(couponCode));//添加扫到的券码
        ConsumeOrderManager.forActivity(this).requestOrder(new ConsumeOrderManager.OrderListener() {
            @Override
            public void onOrderLoaded(CSUpdateOrderDataVO result) {
               goBack();//成功后返回到结算页
            }
            @Override
            public void onOrderFailed(CharSequence reason) {
                onNoCouponSelected();//商品扫码使用失败 ， 这里需要做一下置 清状态
                // The Handler is bound to the thread that creates it, which is the one running
                // this callback, and the restart is delayed by 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                       restartScan();//重新开启扫码，商品扫码使用错误后，这一步操作还是要的
                    }
                }, 1000);
                ConsumeOrderManager.markFailed();
            }
        });

    }

    /**
     * 返回结算页
     */
    @Override
    public void goBack() {
        ConsumeNavigator.startBalanceActivity(this);
    }

    /**
     * super is not called, so the default back handling does not run; back opens the checkout page
     * instead.
     */
    @Override
    public void onBackPressed() {
      goBack();
    }
}
