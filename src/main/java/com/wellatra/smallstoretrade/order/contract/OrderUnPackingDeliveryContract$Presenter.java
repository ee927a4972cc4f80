package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.BaseApiHandler;
import unnamed.GoodsListView3;

/**
 * Shares BaseApiHandler with other contracts; only the view type differs.
 */
public abstract class OrderUnPackingDeliveryContract$Presenter extends AbsBasePresenter<BaseApiHandler, GoodsListView3> {

    public abstract void renderGoods(java.util.List<com.wellatra.smallstoretrade.order.vo.GoodsVO> goods);
}
