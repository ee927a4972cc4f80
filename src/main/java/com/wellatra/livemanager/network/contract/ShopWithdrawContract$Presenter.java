/*
 * Empty presenter contract that pairs ShopWithdrawView with ShopMoneyRepository as its model type.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.ShopMoneyRepository;
import unnamed.ShopWithdrawView;

public abstract class ShopWithdrawContract$Presenter extends AbstractPresenter<ShopWithdrawView, ShopMoneyRepository> {
}
