/*
 * Presenter that only sets its model to a SplashRepository; it declares no request methods of its
 * own.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.network.contract.SplashContract$Presenter;

import unnamed.SplashRepository;

public class SplashPresenter extends SplashContract$Presenter {
    public SplashPresenter() {
        model = new SplashRepository();
    }

}
