/*
 * Abstract presenter base that pairs the marketing activity model with MarketingActivityView and
 * declares no members of its own.
 */
package com.wellatra.smallstoregoods.retailgoods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.MarketingActivityView;
import unnamed.RetailGoodsMarketingActivityModel;

public abstract class RetailGoodsMarketingActivityContract$Presenter extends AbsBasePresenter<RetailGoodsMarketingActivityModel, MarketingActivityView> {
}
