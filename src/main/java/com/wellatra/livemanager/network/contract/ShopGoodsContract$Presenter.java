/*
 * Empty abstract presenter contract that pairs ShopGoodsView with ShopGoodsModel and adds no
 * request methods.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.ShopGoodsModel;
import unnamed.ShopGoodsView;

public abstract class ShopGoodsContract$Presenter extends AbstractPresenter<ShopGoodsView, ShopGoodsModel> {
}
