/*
 * Declares the order-cancel presenter contract on AbsBasePresenter, typed with
 * OperationResultRequest and CancelOrderView.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OperationResultRequest;
import unnamed.CancelOrderView;

public abstract class CancelOrderContract$Presenter extends AbsBasePresenter<OperationResultRequest, CancelOrderView> {

    /**
     * All four parameters are reference types, so any of them may be passed as null.
     */
    public abstract void cancelOrder(Long orderNo, Long cancelReasonId, String cancelReason, String specificCancelReason);
}
