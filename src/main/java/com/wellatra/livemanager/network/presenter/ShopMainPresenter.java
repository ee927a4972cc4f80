/*
 * Installs a CompatLayerStub as the inherited model and adds no methods of its own.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livemanager.network.contract.ShopMainContract$Presenter;

import unnamed.CompatLayerStub;

public class ShopMainPresenter extends ShopMainContract$Presenter {

    public ShopMainPresenter() {
        this.model = new CompatLayerStub();
    }

}
