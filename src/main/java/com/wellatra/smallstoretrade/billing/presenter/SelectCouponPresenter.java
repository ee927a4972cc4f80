/*
 * Sets the coupon-selection presenter's model to a new SelectCouponModelImpl; this class defines
 * no requests.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.SelectCouponContract$Presenter;

import unnamed.SelectCouponModelImpl;

public class SelectCouponPresenter extends SelectCouponContract$Presenter{

    public SelectCouponPresenter() {
        this.model = new SelectCouponModelImpl();
    }

}
