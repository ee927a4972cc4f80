/*
 * Adds no abstract methods and only binds BaseApiHandler and OrderLogisticsInfoView to
 * AbsBasePresenter.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.BaseApiHandler;
import unnamed.OrderLogisticsInfoView;

public abstract class OrderSeeLogisticsInfoContract$Presenter extends AbsBasePresenter<BaseApiHandler, OrderLogisticsInfoView> {
}
