/*
 * Presenter for the SMS step of logoff, backed by a LogoffSmsModelImpl. sendLogoffCode wraps the
 * token and access login token in a LogoffSendVerifyCodeParam and reports the response through
 * onVerifyCodeSent. verifyLogoffCode wraps the access login token, code, token and identity code
 * in a LogoffConfirmVerifyCodeParam and reports the Boolean result through onLogoffCheckResult.
 * Both methods use requestWithLoading with true as the last argument.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livemanager.network.contract.LogoffSmsContract$Presenter;
import com.wellatra.livemanager.request.LogoffConfirmVerifyCodeParam;
import com.wellatra.livemanager.request.LogoffSendVerifyCodeParam;
import com.wellatra.livemanager.response.LogoffSendVerifyCodeResp;

import unnamed.ResultCallback;
import unnamed.LogoffSmsModelImpl;

public class LogoffSmsPresenter extends LogoffSmsContract$Presenter {

    public LogoffSmsPresenter() {
        super();
        this.model = new LogoffSmsModelImpl();
    }

    @Override
    public void verifyLogoffCode(String accessLoginToken, String code, String token, String identityCode) {

        LogoffConfirmVerifyCodeParam param = new LogoffConfirmVerifyCodeParam(
                accessLoginToken, code, token, identityCode);

        requestWithLoading(model.verifyLogoffCode(param), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean resp) {

                view.onLogoffCheckResult(resp);
            }
        }, true);
    }

    @Override
    public void sendLogoffCode(String token, String accessLoginToken) {

        // The token comes first here, while verifyLogoffCode puts the access login token first, so
        // keep each constructor's argument order when you edit these methods.
        LogoffSendVerifyCodeParam param = new LogoffSendVerifyCodeParam(token, accessLoginToken);

        requestWithLoading(model.sendLogoffCode(param), new ResultCallback<LogoffSendVerifyCodeResp>() {
            @Override
            public void onResult(LogoffSendVerifyCodeResp resp) {

                view.onVerifyCodeSent(resp);
            }
        }, true);
    }
}
