/*
 * Adds no abstract methods and only binds PackageDeliveryPresenter and DeliveryInfoView to
 * AbsBasePresenter.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.PackageDeliveryPresenter;
import unnamed.DeliveryInfoView;

public abstract class PackageDeliveryInfoContract$Presenter extends AbsBasePresenter<PackageDeliveryPresenter, DeliveryInfoView> {
}
