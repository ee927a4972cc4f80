/*
 * Customer list screen for the consume flow, keeping the chosen customer in the shared order state
 * held by ConsumeOrderManager. Picking a customer writes the vip-selected flag, the customer wid
 * and the customer into that state, and clearing one removes the customer. Confirming sends an
 * order update. On success it returns to the balance screen unless discount validation rejects the
 * result with biz type 3. A customer picked on the scan screen comes back through onActivityResult
 * under code 1002 and is bound like a list pick.
 */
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
    public boolean hasNoCustomerOption() {
        return true;
    }

    @Override
    public void onSearch() {
        ActivityNavigator.startCSCustomerScan(this, true, null);
    }

    @Override
    public VipDetailsVO getCurrentCustomer() {
        return ConsumeOrderManager.getCustomer();
    }

    @Override
    public void onCustomerSet() {
        ConsumeOrderManager.setVipSelected(bindGuide);
        // Sets the wid before the customer object, so both describe the same selection by the time
        // the order is next updated.
        ConsumeOrderManager.setCustomerWid(Long.valueOf(selectedCustomer.getWid()));
        ConsumeOrderManager.setCustomer(selectedCustomer);
        // A customer's own guide is copied in only when bindGuide is on, the order is not already
        // vip-bound and the customer has a guide wid. In every other case the guide wid already in
        // the order is kept.
        if (this.bindGuide) {
            if (!ConsumeOrderManager.isVipBound()) {
                if (selectedCustomer.getGuideWid() != null) {
                    ConsumeOrderManager.setGuideWid(selectedCustomer.getGuideWid());
                }
            }
        }
    }

    @Override
    public void onCustomerCleared() {
        // The cast picks the VipDetailsVO overload of setCustomer for the null argument.
        ConsumeOrderManager.setCustomer((VipDetailsVO) null);
        ConsumeOrderManager.setVipSelected(bindGuide);
    }


    @Override
    public void onCustomerConfirmed() {
        ConsumeOrderManager.updateOrder(this).setCallback(new ConsumeOrderManager.UpdateCallback() {

            @Override
            public void onSuccess(CSUpdateOrderDataVO result) {
                // The flag starts true on each success and is turned false only by the type-3
                // validation failure below. It decides whether the screen leaves.
                customerFlag = true;
                DiscountActivityValidResultVO discountActivityValidResultVO = result.getPaymentInfo().getDiscountCombinationInfo().getDiscountActivityValidResult();
                if (!discountActivityValidResultVO.isValidSuccess()) {
                    // Only a failed validation of biz type 3 keeps the user here with a toast.
                    // Failed validations of any other type still fall through and go back.
                    if (discountActivityValidResultVO.getValidBizType() == 3) {
                        customerFlag = false;
                        showToast(discountActivityValidResultVO.getValidBizInfo());
                        BalanceHelper.setVipSelected(bindGuide);
                    }
                }
                if (customerFlag) {
                    // Marks the balance data as changed before the balance screen is opened.
                    BalanceHelper.updated = true;
                    goBack();
                }
            }

            @Override
            public void onFailure(CharSequence message) {
               // A failed update keeps the user on the list and resets the vip-selected state
               // through BalanceHelper.
               customerFlag = false;
                BalanceHelper.setVipSelected(bindGuide);
            }
        });
    }

    @Override
    public void goBack() {
        hideKeyboard();
        // Leaving opens the balance screen for a result instead of finishing this activity.
        ActivityNavigator.startCSBalanceForResult(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The extra key matches the one CSCustomerScanActivity.goBack puts in its result Intent. A
        // missing Intent or a missing key binds nothing.
        if (requestCode == 1002) {
            if (data != null) {
                if (data.hasExtra("key_CustomerVO")) {
                    VipDetailsVO vipDetailsVO = (VipDetailsVO) data.getSerializableExtra("key_CustomerVO");
                    bindCustomer(vipDetailsVO);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
