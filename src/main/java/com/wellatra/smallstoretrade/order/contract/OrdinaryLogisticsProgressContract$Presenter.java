/*
 * Adds no abstract methods and only binds LogisticsProgressApi and OrdinaryLogisticsProgressView
 * to AbsBasePresenter.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.LogisticsProgressApi;
import unnamed.OrdinaryLogisticsProgressView;

public abstract class OrdinaryLogisticsProgressContract$Presenter extends AbsBasePresenter<LogisticsProgressApi, OrdinaryLogisticsProgressView> {
}
