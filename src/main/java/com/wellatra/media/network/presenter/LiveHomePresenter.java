/*
 * Concrete home presenter that only installs a LiveHomeComponent as its model and adds no
 * requests.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.network.contract.LiveHomeContract$Presenter;

import unnamed.LiveHomeComponent;

public class LiveHomePresenter extends LiveHomeContract$Presenter {

    public LiveHomePresenter() {
        this.model = new LiveHomeComponent();
    }
}
