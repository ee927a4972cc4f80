/*
 * Adds no abstract methods and only binds OperationResultApi and OperationResultView to
 * AbsBasePresenter.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OperationResultApi;
import unnamed.OperationResultView;

public abstract class OrdinaryOrderDeliveryContract$Presenter extends AbsBasePresenter<OperationResultApi, OperationResultView> {
}
