/*
 * Adds no methods and only binds BaseApiHandler and PackageDeliveryView to AbsBasePresenter.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.BaseApiHandler;
import unnamed.PackageDeliveryView;

public abstract class OrderPackageManageContract$Presenter extends AbsBasePresenter<BaseApiHandler, PackageDeliveryView> {
}
