/*
 * Abstract presenter binding a ShopMoneyJyView to a BaseShopRepository model. It adds no methods
 * of its own.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.BaseShopRepository;
import unnamed.ShopMoneyJyView;

public abstract class ShopJyContract$Presenter extends AbstractPresenter<ShopMoneyJyView, BaseShopRepository> {
}
