/*
 * Declares the delivery-address list presenter contract, with DeliveryAddressPresenter as the
 * model type argument and DeliveryAddressListView as the view.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.DeliveryAddressPresenter;
import unnamed.DeliveryAddressListView;

public abstract class DeliveryAddressListContract$Presenter extends AbsBasePresenter<DeliveryAddressPresenter, DeliveryAddressListView> {

    public abstract void loadDeliveryAddresses();
}
