/*
 * Abstract presenter binding a ShopMainView to a FxMarkUrlSource model. It adds no methods.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.FxMarkUrlSource;
import unnamed.ShopMainView;

public abstract class ShopMainContract$Presenter extends AbstractPresenter<ShopMainView, FxMarkUrlSource> {
}
