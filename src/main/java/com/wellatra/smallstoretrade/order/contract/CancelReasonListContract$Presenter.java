/*
 * Declares the cancel-reason list presenter contract, typed with CancelReasonRepository and
 * CancelReasonListView.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.CancelReasonRepository;
import unnamed.CancelReasonListView;

public abstract class CancelReasonListContract$Presenter extends AbsBasePresenter<CancelReasonRepository, CancelReasonListView> {

    /**
     * Takes no arguments and returns void, so any result reaches callers only through side
     * effects.
     */
    public abstract void loadCancelReasons();
}
