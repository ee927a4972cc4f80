/*
 * Runs the SMS step of logoff. sendLogoffVerifyCode asks the model to send a code and passes the
 * LogoffSendVerifyCodeResp to the view. confirmLogoffVerifyCode then sends the phone, the entered
 * code, a verify id and the token, and passes back a Boolean. Both parameter objects carry the
 * access token.
 */
package com.wellatra.livemanagernew.network.presenter;

import com.wellatra.livemanagernew.network.contract.LogoffSmsContract$Presenter;
import com.wellatra.livemanagernew.request.LogoffConfirmVerifyCodeParam;
import com.wellatra.livemanagernew.request.LogoffSendVerifyCodeParam;
import com.wellatra.livemanagernew.response.LogoffSendVerifyCodeResp;

import unnamed.LogoffApi;
import unnamed.ResultCallback;

/**
 * @description LogoffSmsPresenter
 */
public class LogoffSmsPresenter extends LogoffSmsContract$Presenter {

    public LogoffSmsPresenter() {
        // Sets a LogoffApi instance as the inherited model, which both methods below dereference.
        model = new LogoffApi();
    }

    @Override
    public void confirmLogoffVerifyCode(String phone, String vertifyCode, String verifyId, String accessToken) {
        LogoffConfirmVerifyCodeParam confirmVerifyCodeParam = new LogoffConfirmVerifyCodeParam(phone, vertifyCode, verifyId, accessToken);
        // The code and verifyId are forwarded as given, and this method does no empty or format
        // check of its own.
        requestWithLoading(model.confirmVerifyCode(confirmVerifyCodeParam), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                view.onVerifyCodeConfirmed(value);
            }
        }, true);
    }

    @Override
    public void sendLogoffVerifyCode(String phone, String accessToken) {
        LogoffSendVerifyCodeParam sendVerifyCodeParam = new LogoffSendVerifyCodeParam(phone, accessToken);
        // Only a result callback is given, so this class sends no failure to the view for the send
        // step.
        requestWithLoading(model.sendVerifyCode(sendVerifyCodeParam), new ResultCallback<LogoffSendVerifyCodeResp>() {
            @Override
            public void onResult(LogoffSendVerifyCodeResp logoffSendVerifyCodeResp) {
                view.onVerifyCodeSent(logoffSendVerifyCodeResp);
            }
        }, true);
    }
}
