package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OperationResultView;
import unnamed.OperationResultApi;

/**
 * Shares OperationResultApi with OrdinaryOrderDeliveryContract; changing that type affects both.
 */
public abstract class CycleOrderDeliveryContract$Presenter extends AbsBasePresenter<OperationResultApi, OperationResultView> {
}
