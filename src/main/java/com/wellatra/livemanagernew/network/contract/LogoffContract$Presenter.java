/*
 * Declares the presenter that loads account logoff status for a phone number, using an access
 * token supplied by the caller.
 */
package com.wellatra.livemanagernew.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.LogoffModel2;
import unnamed.LogoffStatusView2;

/**
 * @description LogoffContract
 */
public abstract class LogoffContract$Presenter extends AbstractPresenter<LogoffStatusView2, LogoffModel2> {
    public abstract void loadLogoffStatus(String phone, String accessToken);
}
