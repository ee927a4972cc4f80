/*
 * Adds no methods and only binds PackageInfoApi and LogisticsProgressView to AbsBasePresenter.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.PackageInfoApi;
import unnamed.LogisticsProgressView;

public abstract class PackageInfoContract$Presenter extends AbsBasePresenter<PackageInfoApi, LogisticsProgressView> {
}
