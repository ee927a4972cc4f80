/*
 * Wires a ShopIncomeModelImpl into the inherited model field. The class adds no request methods of
 * its own.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livemanager.network.contract.ShopIncomeContract$Presenter;

import unnamed.ShopIncomeModelImpl;

public class ShopIncomePresenter extends ShopIncomeContract$Presenter {

    public ShopIncomePresenter() {
        this.model = new ShopIncomeModelImpl();
    }
}
