/*
 * Abstract presenter binding a SplashView to a SplashModel. It adds no methods.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.SplashModel;
import unnamed.SplashView;

public abstract class SplashContract$Presenter extends AbstractPresenter<SplashView, SplashModel> {
}
