/*
 * Adds no methods and only binds OrderListModel and OrderListView to AbsBasePresenter.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OrderListModel;
import unnamed.OrderListView;

public abstract class OrderListContract$Presenter extends AbsBasePresenter<OrderListModel, OrderListView> {

}
