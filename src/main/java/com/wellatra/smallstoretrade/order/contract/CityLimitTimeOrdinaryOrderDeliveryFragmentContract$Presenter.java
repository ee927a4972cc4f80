package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.CityLimitTimeDeliveryModel;
import unnamed.CityLimitTimeOrdinaryOrderDeliveryFragmentView;

/**
 * Same model as CityLimitTimeDeliveryContract; only the bound view type differs between them.
 */
public abstract class CityLimitTimeOrdinaryOrderDeliveryFragmentContract$Presenter extends AbsBasePresenter<CityLimitTimeDeliveryModel, CityLimitTimeOrdinaryOrderDeliveryFragmentView> {

}
