/*
 * Coupon picker for the consume flow. It lists the valid coupons from the confirmed order, and on
 * selection it backs up the draft, replaces the pending coupon and requests an order update.
 * Success opens the balance screen, and failure clears the coupon and restores the backup.
 */
package com.wellatra.smallstoretrade.consume.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.UsedCouponCodeRequestVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.CouponCodeListVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseSelectCouponActivity;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ConsumeOrderManager;

/**
 * 选择优惠券列表页（消费流程）
 */
public class CSSelectCouponActivity extends BaseSelectCouponActivity {


  @Override
  public List<CouponCodeListVO> getCouponList() {
    // The list comes from the confirmed order's discount info, not from the draft being edited.
    return ConsumeOrderManager.getConfirmOrder().getPaymentInfo().getDiscountCombinationInfo().getValidCouponList();
  }

  @Override
  public void clearCouponState() {
    ConsumeOrderManager.clearPendingCoupon();
  }

  @Override
  public void onCouponSelected() {
    // The snapshot is taken before any change so onFailure can roll back to it.
    ConsumeOrderManager.backupOrder();
    clearCouponState();
    // Uses add2Coupons here, unlike the promo-code screen, which adds through add2CouponCodes.
    ConsumeOrderManager.getOrderDraft().getDiscountInfo().add2Coupons(new UsedCouponCodeRequestVO(selectedCoupon.getCode()));
    ConsumeOrderManager.updateOrder(this).setCallback(new ConsumeOrderManager.UpdateCallback() {

      @Override
      public void onSuccess(CSUpdateOrderDataVO result) {
        goBack();
      }

      @Override
      public void onFailure(CharSequence message) {
        clearCouponState();
        ConsumeOrderManager.restoreOrder();
      }
    });
  }

  @Override
  public void goBack() {
    // Goes forward to the balance screen for a result instead of finishing this activity.
    ActivityNavigator.startCSBalanceForResult(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
