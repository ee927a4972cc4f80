/*
 * Declares an empty contract that only fixes the AbsBasePresenter type arguments to
 * LogisticsServiceTypeLoader and ExpressSelectView.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.LogisticsServiceTypeLoader;
import unnamed.ExpressSelectView;

public abstract class LogisticsInfoOperationContract$Presenter extends AbsBasePresenter<LogisticsServiceTypeLoader, ExpressSelectView> {
}
