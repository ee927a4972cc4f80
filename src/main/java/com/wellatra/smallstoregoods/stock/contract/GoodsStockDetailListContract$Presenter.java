/*
 * Abstract presenter base that ties the stock detail data source to the stock detail view.
 */
package com.wellatra.smallstoregoods.stock.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.GoodsStockDetailView;
import unnamed.StockDetailDataSource;

public abstract class GoodsStockDetailListContract$Presenter extends AbsBasePresenter<StockDetailDataSource, GoodsStockDetailView> {
}
