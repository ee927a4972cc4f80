/*
 * Abstract presenter binding a ShopWithdrawRecordView to a ShopWithdrawRepository model. It
 * declares no methods of its own.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.ShopWithdrawRecordView;
import unnamed.ShopWithdrawRepository;

public abstract class ShopWithdrawRecordContract$Presenter extends AbstractPresenter<ShopWithdrawRecordView, ShopWithdrawRepository> {
}
