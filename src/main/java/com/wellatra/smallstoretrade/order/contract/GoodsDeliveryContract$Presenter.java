package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OrderOperationApi;
import unnamed.OrderRightsView2;

/**
 * No abstract methods; subclasses get only the OrderOperationApi and view binding.
 */
public abstract class GoodsDeliveryContract$Presenter extends AbsBasePresenter<OrderOperationApi, OrderRightsView2> {
}
