package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.CityLimitTimePackageManageModel;
import unnamed.CityLimitTimePackageManageView;

/**
 * The v2 AbstractPresenter is bound here with the view type listed first.
 */
public abstract class CityLimitTimePackageManageContract$Presenter extends AbstractPresenter<CityLimitTimePackageManageView, CityLimitTimePackageManageModel> {
}
