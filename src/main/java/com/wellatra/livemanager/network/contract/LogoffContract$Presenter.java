/*
 * Abstract presenter contract that pairs LogoffStatusView with LogoffModel. It declares one logoff
 * status query that takes two token strings.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.LogoffModel;
import unnamed.LogoffStatusView;

public abstract class LogoffContract$Presenter extends AbstractPresenter<LogoffStatusView, LogoffModel> {

    public abstract void queryLogoffStatus(String accessLoginToken,String token);
}
