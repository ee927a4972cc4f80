/*
 * Adds no abstract methods and only binds OrderEditLogisticsModel and OrderEditLogisticsView to
 * AbsBasePresenter.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OrderEditLogisticsModel;
import unnamed.OrderEditLogisticsView;

public abstract class OrderEditLogisticsContract$Presenter extends AbsBasePresenter<OrderEditLogisticsModel, OrderEditLogisticsView> {

}
