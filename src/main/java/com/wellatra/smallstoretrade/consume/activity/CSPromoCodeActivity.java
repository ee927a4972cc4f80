/*
 * Promo-code entry screen for the consume flow, working on ConsumeOrderManager's order draft.
 * Submitting backs up the draft and clears any pending coupon. It then adds the typed code and
 * asks for an order update. Success leaves the screen, and failure clears the coupon again and
 * restores the backup.
 */
package com.wellatra.smallstoretrade.consume.activity;

import android.os.Bundle;

import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.UsedCouponCodeRequestVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BasePromoCodeActivity;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

import unnamed.ConsumeOrderManager;

/**
 * 输入优惠码页（消费流程）
 */
public class CSPromoCodeActivity extends BasePromoCodeActivity {

  @Override
  public String getInitialCode() {
    // Pre-fills the first used coupon code in the draft. A null or empty list gives an empty
    // string.
    if (ConsumeOrderManager.getOrderDraft().getDiscountInfo().usedCouponCodeList != null && ConsumeOrderManager.getOrderDraft().getDiscountInfo().usedCouponCodeList.size() > 0) {
      return ConsumeOrderManager.getOrderDraft().getDiscountInfo().usedCouponCodeList.get(0).code;
    } else {
      return "";
    }
  }

  @Override
  public void onClearCode() {
    ConsumeOrderManager.clearPendingCoupon();
  }

  @Override
  public void onSubmitCode() {
    String couponCode = searchBar.getText();
    // The backup must come before the draft is changed, because the failure path restores exactly
    // this snapshot.
    ConsumeOrderManager.backupOrder();
    // Clears the pending coupon first, so the draft carries only the newly typed code.
    onClearCode();
    ConsumeOrderManager.getOrderDraft().getDiscountInfo().add2CouponCodes(new UsedCouponCodeRequestVO(couponCode));
    ConsumeOrderManager.updateOrder(this).setCallback(new ConsumeOrderManager.UpdateCallback() {
      @Override
      public void onSuccess(CSUpdateOrderDataVO result) {
        goBack();
      }

      @Override
      public void onFailure(CharSequence message) {
        // Clearing before the restore drops the rejected code, and restoreOrder then puts back the
        // draft saved at the start of the submit.
        onClearCode();
        ConsumeOrderManager.restoreOrder();
      }
    });

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
