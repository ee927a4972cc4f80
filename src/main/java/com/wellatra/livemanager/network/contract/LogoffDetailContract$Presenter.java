/*
 * Abstract presenter contract that pairs LogoffDetailView with LogoffDetailModel. It declares
 * confirmLogoff, which takes an access login token and a code.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.LogoffDetailModel;
import unnamed.LogoffDetailView;

public abstract class LogoffDetailContract$Presenter extends AbstractPresenter<LogoffDetailView, LogoffDetailModel> {

    public abstract void confirmLogoff(String accessLoginToken,String code);

}
