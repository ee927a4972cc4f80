/*
 * Empty presenter contract over ShopJyModel, with Object as its view type.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.ShopJyModel;

public abstract class ShopJyContract$Presenter extends AbstractPresenter<Object, ShopJyModel> {
}
