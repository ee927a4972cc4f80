/*
 * Declares the SMS verification step of logoff: send a code to a phone, then confirm that code
 * together with a verify id and access token.
 */
package com.wellatra.livemanagernew.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.LogoffSmsModel2;
import unnamed.LogoffSmsView;

/**
 * @description LogoffSmsContract
 */
public abstract class LogoffSmsContract$Presenter extends AbstractPresenter<LogoffSmsView, LogoffSmsModel2> {

    public abstract void confirmLogoffVerifyCode(String phone, String vertifyCode, String verifyId, String accessToken);

    public abstract void sendLogoffVerifyCode(String phone, String accessToken);

}
