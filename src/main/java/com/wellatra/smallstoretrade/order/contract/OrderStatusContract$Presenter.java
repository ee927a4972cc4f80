/*
 * Adds no methods and only binds OrderStatusApi and OrderStatusView to AbsBasePresenter.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OrderStatusApi;
import unnamed.OrderStatusView;

public abstract class OrderStatusContract$Presenter extends AbsBasePresenter<OrderStatusApi, OrderStatusView> {
}
