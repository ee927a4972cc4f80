/*
 * Empty presenter contract over ShopIncomeModel that leaves its view type as plain Object.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.ShopIncomeModel;

public abstract class ShopIncomeContract$Presenter extends AbstractPresenter<Object, ShopIncomeModel> {
}
