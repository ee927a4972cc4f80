/*
 * Abstract presenter binding an MvpBaseView to a BaseComponent model, with no methods of its own.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.BaseComponent;
import unnamed.MvpBaseView;

public abstract class LiveHomeContract$Presenter extends AbstractPresenter<MvpBaseView, BaseComponent> {
}
