package com.wellatra.smallstoregoods.retailgoods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.MvpView;
import unnamed.RetailGoodsMarketingActivityPosterModel;

/**
 * Poster presenter base; its view is any MvpView.
 */
public abstract class RetailGoodsMarketingActivityPosterContract$Presenter extends AbsBasePresenter<RetailGoodsMarketingActivityPosterModel, MvpView> {
}
