/*
 * Declares the presenter contract for creating a coupon, which binds a CouponCreatView to a
 * CouponCreatModel through the shared AbstractPresenter base.
 */
package com.wellatra.smallstoremarket.coupon.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.smallstoremarket.coupon.requestvo.CreateCouponParam;

import unnamed.CouponCreatModel;
import unnamed.CouponCreatView;

public abstract class CouponCreatContract$Presenter extends AbstractPresenter<CouponCreatView, CouponCreatModel> {
    public abstract void create(CreateCouponParam param);
}
