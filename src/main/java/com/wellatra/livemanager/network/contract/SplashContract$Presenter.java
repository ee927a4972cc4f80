/*
 * Empty presenter contract whose view type and model type are both Object.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

public abstract class SplashContract$Presenter extends AbstractPresenter<Object, Object> {
}
