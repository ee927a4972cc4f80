/*
 * Empty abstract presenter contract that pairs ShopMoneyView with ShopMoneyModel and adds no
 * request methods.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.ShopMoneyModel;
import unnamed.ShopMoneyView;

public abstract class ShopMoneyContract$Presenter extends AbstractPresenter<ShopMoneyView, ShopMoneyModel> {
}
