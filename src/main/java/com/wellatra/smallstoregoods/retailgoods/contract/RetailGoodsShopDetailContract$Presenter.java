/*
 * Abstract presenter base that pairs the shop detail model with the shop detail view, with all
 * logic left to subclasses.
 */
package com.wellatra.smallstoregoods.retailgoods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.RetailGoodsShopDetailModel;
import unnamed.RetailGoodsShopDetailView;

public abstract class RetailGoodsShopDetailContract$Presenter extends AbsBasePresenter<RetailGoodsShopDetailModel, RetailGoodsShopDetailView> {
}
