/*
 * Declares the presenter contract for the coupon list over CouponListView and CouponRepository,
 * covering paged loading, deletion and stock changes, where the last two also take the item's list
 * position.
 */
package com.wellatra.smallstoremarket.coupon.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.CouponListView;
import unnamed.CouponRepository;

public abstract class CouponListContract$Presenter extends AbstractPresenter<CouponListView, CouponRepository> {

    public abstract void loadList(int pageNum, int pageSize, int queryValue);

    public abstract void delete(Long cardTemplateId, int position);

    public abstract void updateStock(Long cardTemplateId, int stockChange, int position);
}
