package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.LogisticsDataSource;
import unnamed.OrderDeliveryView2;

/**
 * Empty contract binding LogisticsDataSource as model and OrderDeliveryView2 as view.
 */
public abstract class UpdateLogisticsInfoContract$Presenter extends AbsBasePresenter<LogisticsDataSource, OrderDeliveryView2> {
}
