/*
 * Binds GoodStateView to GoodsStateProvider as the base for the goods-state presenter, adding no
 * methods.
 */
package com.wellatra.livestreamingsdk.goods.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.GoodStateView;
import unnamed.GoodsStateProvider;

public abstract class GoodsStateContract$Presenter extends AbstractPresenter<GoodStateView, GoodsStateProvider> {


}
