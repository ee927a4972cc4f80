/*
 * Links the shared guide-selection list to checkout: the current choice is read from the confirmed
 * order's guide info, and a new choice is written into the checkout request.
 */
package com.wellatra.smallstoretrade.billing.activity;

import android.os.Bundle;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.billing.presenter.SelectGuiderPresenter;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseSelectGuiderListActivity;

import unnamed.CheckoutManager;

@PresenterInject(SelectGuiderPresenter.class)
public class SelectGuiderListActivity extends BaseSelectGuiderListActivity {

    @Override
    public Long getSelectedGuiderId() {
        return CheckoutManager.getConfirmOrder().getConfirmOrderBizInfo().getGuideInfo().getGuideWid();
    }

    @Override
    public void saveSelectedGuiderId(Long guiderId) {
        CheckoutManager.getRequest().setGuiderId(guiderId);
        // A null id means no guide, so the selectGuide flag is set false; any non-null id sets it
        // true.
        if (guiderId == null) {
            CheckoutManager.getRequest().getConfirmBizInfoReq().setSelectGuide(false);
        } else {
            CheckoutManager.getRequest().getConfirmBizInfoReq().setSelectGuide(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
