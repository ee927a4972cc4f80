/*
 * Abstract short URL presenter base that pairs RetailGoodsShortUrlModel with GoodsShortUrlView and
 * declares no members.
 */
package com.wellatra.smallstoregoods.retailgoods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.GoodsShortUrlView;
import unnamed.RetailGoodsShortUrlModel;

public abstract class RetailsGoodsShortUrlContract$Presenter extends AbsBasePresenter<RetailGoodsShortUrlModel, GoodsShortUrlView> {
}
