/*
 * Declares the express-company list presenter contract over BaseRepository and
 * ExpressCompanyListView.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.BaseRepository;
import unnamed.ExpressCompanyListView;

public abstract class ExpressCompanyListContract$Presenter extends AbsBasePresenter<BaseRepository, ExpressCompanyListView> {

    /**
     * The signature declares no range for the int channel.
     */
    public abstract void loadExpressCompanies(int channel);
}
