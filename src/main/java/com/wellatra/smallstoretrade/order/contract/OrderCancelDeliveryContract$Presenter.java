/*
 * Adds no abstract methods and only binds CancelDeliveryRequest and CancelDeliveryCallback to
 * AbsBasePresenter.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.CancelDeliveryRequest;
import unnamed.CancelDeliveryCallback;

public abstract class OrderCancelDeliveryContract$Presenter extends AbsBasePresenter<CancelDeliveryRequest, CancelDeliveryCallback> {
}
