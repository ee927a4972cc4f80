/*
 * Manual coupon-code entry during checkout. The search action opens the scan screen. Confirming a
 * code clears and re-initialises BalanceHelper, stores the code and bottom layout there, and
 * starts a CheckoutManager whose callback returns to the default balance screen on success or
 * clears the coupon state on rejection or error.
 */
package com.wellatra.smallstoretrade.billing.activity;

import android.content.Intent;
import android.os.Bundle;

import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.DiscountActivityValidResultVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseCouponInputActivity;

import unnamed.ActivityNavigator;
import unnamed.BalanceHelper;
import unnamed.CheckoutManager;
import unnamed.OrderUpdateView;

public class CouponInputActivity extends BaseCouponInputActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSearch() {
        startActivity(new Intent(this, CouponScanActivity.class));
    }

    @Override
    public void onConfirm() {
        // Also called after a rejected or failed validation, to drop the coupon state that was
        // just set.
        BalanceHelper.clear();
    }
    @Override
    public void onCouponConfirmed() {
        // Order matters: init, then clear, then set the code and layout, so validation starts from
        // fresh state holding only this code.
        BalanceHelper.init();

        onConfirm();
        BalanceHelper.setCouponCode(couponCode);
        BalanceHelper.setBalanceLayout(balanceLayout);
        CheckoutManager manager = CheckoutManager.create(this);
        manager.setCallback(new OrderUpdateView() {
            @Override
            public void onOrderUpdated(UpdateOrderDataVO balance) {
                DiscountActivityValidResultVO bizInfo =
                        balance.getPaymentInfo()
                                .getDiscountCombinationInfo()
                                .getDiscountActivityValidResult();
                // A failed validation with any other validBizType does nothing, leaving the user
                // on this screen.
                if (bizInfo.isValidSuccess()) {
                    CouponInputActivity.this.goBack();
                } else if (bizInfo.getValidBizType() == 3) {
                    CouponInputActivity.this.onConfirm();
                    CouponInputActivity.this.showToast(bizInfo.getValidBizInfo());
                }
            }

            @Override
            public void onOrderError(CharSequence error) {
                CouponInputActivity.this.onConfirm();
                // On error the coupon state is cleared first and BalanceHelper is released
                // afterwards.
                BalanceHelper.release();
            }
        });
        manager.start();
    }

    @Override
    public void goBack() {
        hideSoftInput();
        ActivityNavigator.startBalanceDefault(this);
    }
}
