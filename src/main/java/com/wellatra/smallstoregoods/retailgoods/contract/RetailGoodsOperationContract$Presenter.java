/*
 * Abstract operation presenter base whose view type is RetailGoodsDetailView; only the model and
 * view type pairing is declared here.
 */
package com.wellatra.smallstoregoods.retailgoods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.RetailGoodsDetailView;
import unnamed.RetailGoodsOperationModel;

public abstract class RetailGoodsOperationContract$Presenter extends AbsBasePresenter<RetailGoodsOperationModel, RetailGoodsDetailView> {
}
