/*
 * Abstract presenter contract that pairs LogoffView with LogoffSmsModel. One method sends a logoff
 * verification code and the other verifies it together with an identity code.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.LogoffSmsModel;
import unnamed.LogoffView;

public abstract class LogoffSmsContract$Presenter extends AbstractPresenter<LogoffView, LogoffSmsModel> {

    public abstract void verifyLogoffCode(String accessLoginToken, String code, String token, String identityCode);

    public abstract void sendLogoffCode(String token, String accessLoginToken);
}
