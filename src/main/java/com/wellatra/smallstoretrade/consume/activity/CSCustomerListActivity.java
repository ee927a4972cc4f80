package com.wellatra.smallstoretrade.consume.activity;

import android.content.Intent;
import android.os.Bundle;

import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.DiscountActivityValidResultVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseCustomerListActivity;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

import unnamed.ActivityNavigator;
import unnamed.BalanceHelper;
import unnamed.ConsumeOrderManager;

/**
 * 会员列表页（消费流程）
 */
public class CSCustomerListActivity extends BaseCustomerListActivity {
    @Override
    public boolean isSelectCustomerEnabled() {
        return true;
    }

    @Override
    public void openCustomerSelect() {
        ActivityNavigator.openCustomerSelect(this, true, null);
    }

    @Override
    public VipDetailsVO getSelectedCustomer() {
        return ConsumeOrderManager.getCustomer();
    }

    /**
     * The VIP flag, customer wid and customer object are stored together on every update, so all
     * three always come from the current customer.
     */
    @Override
    public void updateConsumeOrderCustomer() {
        ConsumeOrderManager.setVipSelected(isVipSelected);
        ConsumeOrderManager.setCustomerWid(Long.valueOf(currentCustomer.getWid()));
        ConsumeOrderManager.setCustomer(currentCustomer);
        // A guide is taken from the customer only when the customer is selected as VIP and the
        // order has no bound VIP yet. A customer without a guide leaves any stored guide wid as it
        // was.
        if (this.isVipSelected) {
            if (!ConsumeOrderManager.isVipBound()) {
                if (currentCustomer.getGuideWid() != null) {
                    ConsumeOrderManager.setGuideWid(currentCustomer.getGuideWid());
                }
            }
        }
    }

    @Override
    public void clearCustomer() {
        // The current VIP flag is written again after the customer is cleared.
        ConsumeOrderManager.setCustomer((VipDetailsVO) null);
        ConsumeOrderManager.setVipSelected(isVipSelected);
    }


    @Override
    public void updateOrderWithCallback() {
        ConsumeOrderManager.updateOrder(this).setCallback(new ConsumeOrderManager.UpdateCallback() {

            @Override
            public void onSuccess(CSUpdateOrderDataVO result) {
                updateSuccess = true;
                DiscountActivityValidResultVO discountActivityValidResultVO = result.getPaymentInfo().getDiscountCombinationInfo().getDiscountActivityValidResult();
                if (!discountActivityValidResultVO.isValidSuccess()) {
                    // Only a failed check with biz type 3 keeps the page open and shows the
                    // message. Any other failed type still counts as success and navigates back.
                    if (discountActivityValidResultVO.getValidBizType() == 3) {
                        updateSuccess = false;
                        showToast(discountActivityValidResultVO.getValidBizInfo());
                        BalanceHelper.setVipSelected(isVipSelected);
                    }
                }
                // The updated flag is set before navigating back, and only when the update stands.
                if (updateSuccess) {
                    BalanceHelper.updated = true;
                    goBack();
                }
            }

            @Override
            public void onFailure(CharSequence message) {
               updateSuccess = false;
                BalanceHelper.setVipSelected(isVipSelected);
            }
        });
    }

    @Override
    public void goBack() {
        prepareGoBack();
        ActivityNavigator.navigateBack(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is also the code the scan page passes to setResult, with the customer under
        // key_CustomerVO.
        if (requestCode == 1002) {
            if (data != null) {
                if (data.hasExtra("key_CustomerVO")) {
                    VipDetailsVO vipDetailsVO = (VipDetailsVO) data.getSerializableExtra("key_CustomerVO");
                    onCustomerSelected(vipDetailsVO);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
