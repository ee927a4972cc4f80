package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.BaseComponent;

/**
 * The view type is Object, so no view interface is required here.
 */
public abstract class LiveHomeContract$Presenter extends AbstractPresenter<Object, BaseComponent> {
}
