/*
 * Empty presenter contract over ShopMainModel that leaves its view type as plain Object.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.ShopMainModel;

public abstract class ShopMainContract$Presenter extends AbstractPresenter<Object, ShopMainModel> {
}
