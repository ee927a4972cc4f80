/*
 * Abstract detail presenter base that pairs RetailGoodsDetailModel with GoodsOperationView as its
 * view type and declares no members.
 */
package com.wellatra.smallstoregoods.retailgoods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.GoodsOperationView;
import unnamed.RetailGoodsDetailModel;

public abstract class RetailGoodsDetailContract$Presenter extends AbsBasePresenter<RetailGoodsDetailModel, GoodsOperationView> {

}
