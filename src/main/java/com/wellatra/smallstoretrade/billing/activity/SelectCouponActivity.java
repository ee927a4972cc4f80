/*
 * Lists the coupons that are valid for the current order, read from CheckoutManager's order data.
 * When the user picks one, its code is stored on BalanceHelper and the order is validated. A
 * successful validation, the left navigation button and the back key all go through goBack, which
 * starts the default balance screen.
 */
package com.wellatra.smallstoretrade.billing.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.CouponCodeListVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.DiscountActivityValidResultVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseSelectCouponActivity;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.BalanceHelper;
import unnamed.CheckoutManager;

/**
 * 仅列表选择Activity
 */
public class SelectCouponActivity extends BaseSelectCouponActivity {
	@Override
	public List<CouponCodeListVO> getCouponList() {
		return CheckoutManager.getOrderData().getPaymentInfo().getDiscountCombinationInfo().getValidCouponList();
	}

	@Override
	public void hideLoading() {
		BalanceHelper.hideLoading();

	}

	@Override
	public void onCouponSelected() {
		BalanceHelper.showLoading();
		hideLoading();
		BalanceHelper.setCouponCode(selectedCoupon.getCode());
		BalanceHelper.with(this).validate(new BalanceHelper.Callback() {
			@Override
			public void onSuccess(UpdateOrderDataVO orderDataVO) {
				DiscountActivityValidResultVO activityValidResultVO
						= orderDataVO.getPaymentInfo().getDiscountCombinationInfo().getDiscountActivityValidResult();
				// When validation fails with validBizType 3, loading is hidden and the message is
				// shown so the user can pick again; other failed types do nothing.
				if (activityValidResultVO.isValidSuccess()) {
					goBack();
				} else if (activityValidResultVO.getValidBizType() == 3) {
					//退回
					hideLoading();
					showToast(activityValidResultVO.getValidBizInfo());
				}
			}

			@Override
			public void onFailure(CharSequence error) {
				hideLoading();
				BalanceHelper.resetState();
			}
		});
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onNaviLeftClick(View view) {
		goBack();
	}

	@Override
	public void onBackPressed() {
		goBack();
	}

	@Override
	public void goBack() {
		ActivityNavigator.startBalanceDefault(this);
	}
}
