/*
 * Adds no methods and only binds OrderCountQuery and LogisticsOrderCountView as AbsBasePresenter
 * type arguments.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.LogisticsOrderCountView;
import unnamed.OrderCountQuery;

public abstract class LogisticsOrderCountContract$Presenter extends AbsBasePresenter<OrderCountQuery, LogisticsOrderCountView> {
}
