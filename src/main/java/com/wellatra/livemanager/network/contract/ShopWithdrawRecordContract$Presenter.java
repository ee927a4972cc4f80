/*
 * Empty abstract presenter contract that pairs WithdrawRecordView with ShopWithdrawRecordModel and
 * declares no methods beyond its base.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.ShopWithdrawRecordModel;
import unnamed.WithdrawRecordView;

public abstract class ShopWithdrawRecordContract$Presenter extends AbstractPresenter<WithdrawRecordView, ShopWithdrawRecordModel> {
}
