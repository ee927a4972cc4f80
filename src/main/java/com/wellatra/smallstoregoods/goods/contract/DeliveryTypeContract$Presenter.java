/*
 * Presenter base for choosing delivery types, binding its callback and model types.
 */
package com.wellatra.smallstoregoods.goods.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.DeliveryTypeCallback;
import unnamed.DeliveryTypeModel;

public abstract class DeliveryTypeContract$Presenter extends AbstractPresenter<DeliveryTypeCallback, DeliveryTypeModel> {
}
