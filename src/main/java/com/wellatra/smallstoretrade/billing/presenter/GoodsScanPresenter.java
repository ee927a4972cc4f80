/*
 * Sets the goods-scan presenter's model to a new GoodsScanModelImpl and adds no request methods of
 * its own.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.GoodsScanContract$Presenter;

import unnamed.GoodsScanModelImpl;

public class GoodsScanPresenter extends GoodsScanContract$Presenter{

    public GoodsScanPresenter() {
        this.model = new GoodsScanModelImpl();
    }

}
