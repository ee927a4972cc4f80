/*
 * Lets the user enter a promo code during checkout. The field starts with the first code already
 * used in the checkout's discount info. Submitting stores the code on BalanceHelper and asks it to
 * validate the order, and the screen is left only when validation succeeds.
 */
package com.wellatra.smallstoretrade.billing.activity;

import android.os.Bundle;

import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.DiscountActivityValidResultVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BasePromoCodeActivity;

import unnamed.BalanceHelper;
import unnamed.CheckoutManager;

/**
 * 优惠码
 */
public class PromoCodeActivity extends BasePromoCodeActivity {
	@Override
	public String getInitialCode() {
		// Returns an empty string when the used-code list is missing or empty.
		if (CheckoutManager.getInstance().getDiscountInfo().usedCouponCodeList != null
				&& CheckoutManager.getInstance().getDiscountInfo().usedCouponCodeList.size() > 0) {
			return CheckoutManager.getInstance().getDiscountInfo().usedCouponCodeList.get(0).code;
		}
		return "";
	}

	@Override
	public void hideLoading() {
		BalanceHelper.hideLoading();
	}

	@Override
	public void onSubmitCode() {
		BalanceHelper.showLoading();
		//使用优惠码，请求校验结果
		String promoCode = searchBar.getText();
		hideLoading();
		BalanceHelper.setPromoCode(promoCode);
		BalanceHelper.with(this).validate(new BalanceHelper.Callback() {
			@Override
			public void onSuccess(UpdateOrderDataVO dataVO) {
				DiscountActivityValidResultVO validResultVO = dataVO.getPaymentInfo().getDiscountCombinationInfo().getDiscountActivityValidResult();
				// Success goes back. A validBizType of 3 shows the returned message and keeps the
				// screen open for a new code. Any other failed type does nothing.
				if (validResultVO.isValidSuccess()) {
					returnToPrevious(PromoCodeActivity.this);
				} else if (validResultVO.getValidBizType() == 3) {
					showToast(validResultVO.getValidBizInfo());
					//不能点完成了，要重新输入
					hideLoading();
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
	public void onClearCode() {
		BalanceHelper.setPromoCode(null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public static void returnToPrevious(PromoCodeActivity ac) {
		ac.goBack();
	}
}
