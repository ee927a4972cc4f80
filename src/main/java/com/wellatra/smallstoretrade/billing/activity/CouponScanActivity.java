/*
 * Scanner counterpart of the coupon input screen: a scanned code is validated through
 * BalanceHelper's own callback, with no separate manager start. The manual action opens the input
 * screen with request code 200.
 */
package com.wellatra.smallstoretrade.billing.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.DiscountActivityValidResultVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseCouponScanActivity;

import unnamed.ActivityNavigator;
import unnamed.BalanceHelper;
import unnamed.ToastUtil;

public class CouponScanActivity extends BaseCouponScanActivity {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onManualSearch() {
    ActivityNavigator.startCouponInput(this, 200);
  }

  @Override
  public void onNoCouponSelected() {
    BalanceHelper.clear();
  }
  @Override
  public void onCouponScanned() {
    // Same reset order as the input screen: init, clear, then set the code and layout before the
    // callback is attached.
    BalanceHelper.init();

    onNoCouponSelected();
    BalanceHelper.setCouponCode(couponCode);
    BalanceHelper.setBalanceLayout(balanceLayout);
    BalanceHelper.of(this).setCallback(new BalanceHelper.BalanceCallback() {
      @Override
      public void onOrderUpdated(UpdateOrderDataVO balance) {
        DiscountActivityValidResultVO bizInfo =
                balance.getPaymentInfo()
                        .getDiscountCombinationInfo()
                        .getDiscountActivityValidResult();
        // A successful validation leaves for the balance screen; validBizType 3 shows the reason
        // and clears the coupon; other failures do nothing.
        if (bizInfo.isValidSuccess()) {
          goBack();
        } else if (bizInfo.getValidBizType() == 3) {
          ToastUtil.show(CouponScanActivity.this, bizInfo.getValidBizInfo());
          onNoCouponSelected();
        }
      }

      @Override
      public void onOrderError(CharSequence error) {
        onNoCouponSelected();
        // The Handler is bound to the main thread's looper, so restartScan runs on the UI thread
        // 1000 ms after the error, giving time to see the failure before scanning resumes.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            restartScan();
          }
        }, 1000);
        BalanceHelper.release();
      }
    });
  }

  @Override
  public void goBack() {
    ActivityNavigator.startBalanceDefault(this);
  }
}
