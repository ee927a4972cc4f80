/*
 * Sets a ShopJyModelImpl as the inherited model and defines no further behaviour.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livemanager.network.contract.ShopJyContract$Presenter;

import unnamed.ShopJyModelImpl;

public class ShopJyPresenter extends ShopJyContract$Presenter {

    public ShopJyPresenter() {
        this.model = new ShopJyModelImpl();
    }
}
