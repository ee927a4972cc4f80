/*
 * Abstract presenter binding a ShopMoneyIncomeView to a ShopIncomeModel. It declares no methods of
 * its own.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.ShopIncomeModel;
import unnamed.ShopMoneyIncomeView;

public abstract class ShopIncomeContract$Presenter extends AbstractPresenter<ShopMoneyIncomeView, ShopIncomeModel> {
}
