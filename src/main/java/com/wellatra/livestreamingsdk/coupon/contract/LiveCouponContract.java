package com.wellatra.livestreamingsdk.coupon.contract;

import com.wellatra.livestreamingsdk.base.LiveBasePresenter;

import unnamed.CouponListView;
import unnamed.CouponModel;

/**
 * Fixes the view and model types that the coupon list presenter works with.
 */
public interface LiveCouponContract {

    abstract class Presenter extends LiveBasePresenter<CouponListView, CouponModel> {

    }
}
