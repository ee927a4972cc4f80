/*
 * Adds no methods and only ties OrderScreenTypeRepository and OrderView to AbsBasePresenter.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OrderScreenTypeRepository;
import unnamed.OrderView;

public abstract class OrderContract$Presenter extends AbsBasePresenter<OrderScreenTypeRepository, OrderView> {
}
