/*
 * Adds no methods and only binds BaseApiHandler and PackageView to AbsBasePresenter.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.BaseApiHandler;
import unnamed.PackageView;

public abstract class ThirdSeeLogisticsInfoContract$Presenter extends AbsBasePresenter<BaseApiHandler, PackageView> {
}
