/*
 * Declares the coupon-list presenter base, binding LiveCouponListView as the view type and
 * CouponModel as the model type.
 */
package com.wellatra.livestreamingsdk.coupon.contract;

import com.wellatra.livestreamingsdk.base.LiveBasePresenter;

import unnamed.LiveCouponListView;
import unnamed.CouponModel;

public interface LiveCouponContract {

    abstract class Presenter extends LiveBasePresenter<LiveCouponListView, CouponModel> {

    }
}
