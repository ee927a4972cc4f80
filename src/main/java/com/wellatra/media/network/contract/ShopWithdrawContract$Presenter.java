/*
 * Abstract presenter binding a ShopWithdrawView to a ShopWalletApi model, with no methods of its
 * own.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.ShopWalletApi;
import unnamed.ShopWithdrawView;

public abstract class ShopWithdrawContract$Presenter extends AbstractPresenter<ShopWithdrawView, ShopWalletApi> {
}
