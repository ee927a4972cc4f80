/*
 * Declares the presenter contract for editing a coupon over CouponEditView and CouponEditModel:
 * one operation fetches a template's details and the other submits the edits.
 */
package com.wellatra.smallstoremarket.coupon.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponEditParam;

import unnamed.CouponEditModel;
import unnamed.CouponEditView;

public abstract class CouponEditContract$Presenter extends AbstractPresenter<CouponEditView, CouponEditModel> {
    public abstract void loadDetail(Long cardTemplateId);

    public abstract void save(CouponEditParam param);
}
