/*
 * Presenter base for the goods price and stock edit page, binding view and model.
 */
package com.wellatra.smallstoregoods.goods.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.GoodsEditPriceStockModel;
import unnamed.GoodsEditPriceStockView;

public abstract class GoodsEditPriceStockContract$Presenter extends AbstractPresenter<GoodsEditPriceStockView, GoodsEditPriceStockModel> {
}
