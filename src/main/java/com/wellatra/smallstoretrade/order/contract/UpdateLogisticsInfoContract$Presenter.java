package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.LogisticsDataSource;
import unnamed.UpdateLogisticsInfoView;

/**
 * Empty contract binding LogisticsDataSource as model and UpdateLogisticsInfoView as view.
 */
public abstract class UpdateLogisticsInfoContract$Presenter extends AbsBasePresenter<LogisticsDataSource, UpdateLogisticsInfoView> {
}
