package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.CityLimitTimeDeliveryModel;
import unnamed.UpdateLogisticsView;

/**
 * Shares CityLimitTimeDeliveryModel with the fragment contract, so model changes reach both.
 */
public abstract class CityLimitTimeDeliveryContract$Presenter extends AbsBasePresenter<CityLimitTimeDeliveryModel, UpdateLogisticsView> {
}
