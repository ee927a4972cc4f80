/*
 * Abstract presenter base that ties the stock list model to the stock list view.
 */
package com.wellatra.smallstoregoods.stock.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.GoodsStockModel;
import unnamed.GoodsStockView;

public abstract class GoodsStockListContract$Presenter extends AbsBasePresenter<GoodsStockModel, GoodsStockView> {
}
