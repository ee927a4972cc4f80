/*
 * Adds no abstract methods and only binds AgainDeliveryDataSource and OrderAgainView to
 * AbsBasePresenter.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.AgainDeliveryDataSource;
import unnamed.OrderAgainView;

public abstract class OrderAgainDeliveryContract$Presenter extends AbsBasePresenter<AgainDeliveryDataSource, OrderAgainView> {
}
