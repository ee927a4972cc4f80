/*
 * Abstract presenter binding a ShopGoodsView to a ShopGoodsModel. It adds no methods.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.ShopGoodsModel;
import unnamed.ShopGoodsView;

public abstract class ShopGoodsContract$Presenter extends AbstractPresenter<ShopGoodsView, ShopGoodsModel> {
}
