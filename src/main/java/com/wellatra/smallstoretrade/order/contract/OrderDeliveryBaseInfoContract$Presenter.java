/*
 * Adds no abstract methods and only binds OrderDeliveryBaseInfoModel and OrderDeliveryView to
 * AbsBasePresenter.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OrderDeliveryBaseInfoModel;
import unnamed.OrderDeliveryView;

public abstract class OrderDeliveryBaseInfoContract$Presenter extends AbsBasePresenter<OrderDeliveryBaseInfoModel, OrderDeliveryView> {

}
