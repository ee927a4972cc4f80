/*
 * Fetches the privacy version and passes the response to onPrivacyVersion, or calls
 * onPrivacyVersionError without the failure's details.
 */
package com.wellatra.livemanager.home.network.presenter;

import com.wellatra.livemanager.home.network.contract.SplashContract$Presenter;

import unnamed.SplashModelImpl;

public class SplashPresenter extends SplashContract$Presenter {

    public SplashPresenter() {
        model = new SplashModelImpl();
    }

    @Override
    public void loadPrivacyVersion() {
        request(model.getPrivacyVersion(), resp-> view.onPrivacyVersion(resp), throwable -> {
            view.onPrivacyVersionError();
        });
    }
}
