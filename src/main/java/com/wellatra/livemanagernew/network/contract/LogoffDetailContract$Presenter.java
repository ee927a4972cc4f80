/*
 * Declares the presenter that submits the logoff request. LogoffDetailPresenter sends the phone
 * and token with a fixed third argument.
 */
package com.wellatra.livemanagernew.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.LogoffDetailModel2;
import unnamed.LogoffDetailView2;

/**
 * @description LogoffDetailContract
 */
public abstract class LogoffDetailContract$Presenter extends AbstractPresenter<LogoffDetailView2, LogoffDetailModel2> {
    public abstract void submitLogoff(String phone, String accessToken);
}
