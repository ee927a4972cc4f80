/*
 * Abstract presenter binding a ShopMoneyView to a ShopMoneyModel. It adds no methods.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.ShopMoneyModel;
import unnamed.ShopMoneyView;

public abstract class ShopMoneyContract$Presenter extends AbstractPresenter<ShopMoneyView, ShopMoneyModel> {
}
