/*
 * Abstract presenter over SplashView and SplashModel that declares a single privacy-version
 * request.
 */
package com.wellatra.livemanager.home.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.SplashModel;
import unnamed.SplashView;

public  abstract class SplashContract$Presenter extends AbstractPresenter<SplashView, SplashModel> {

    public abstract void loadPrivacyVersion();
}
