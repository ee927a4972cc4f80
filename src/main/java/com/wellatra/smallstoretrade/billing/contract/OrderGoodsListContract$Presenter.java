package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OrderGoodsListModel;
import unnamed.OrderGoodsListView;

/**
 * description: 商品列表
 */

public abstract class OrderGoodsListContract$Presenter extends AbsBasePresenter<OrderGoodsListModel, OrderGoodsListView> {

}
