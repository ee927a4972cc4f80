package com.wellatra.smallstoregoods.retailgoods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.RetailGoodsMarketingActivityPosterModel;

/**
 * Poster presenter base; the view type is Object, so the view is untyped.
 */
public abstract class RetailGoodsMarketingActivityPosterContract$Presenter extends AbsBasePresenter<RetailGoodsMarketingActivityPosterModel, Object> {
}
