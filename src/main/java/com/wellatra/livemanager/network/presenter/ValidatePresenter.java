/*
 * Runs a three-step code login through a ValidateModelImpl cast to LoginApi. It requests a code
 * key, validates an entered code against that key, then logs in, sending each result to the
 * ValidateView. The presenter stores nothing between steps, so the caller must carry the code key
 * and the other values from one callback into the next call.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livemanager.network.contract.ValidateContract$Presenter;
import com.wellatra.livemanager.request.CodeKeyParam;
import com.wellatra.livemanager.request.LoginParam;
import com.wellatra.livemanager.request.ValidateCodeParam;

import unnamed.LoginApi;
import unnamed.ValidateView;
import unnamed.ValidateModelImpl;

public class ValidatePresenter extends ValidateContract$Presenter {

    public ValidatePresenter() {
        this.model = new ValidateModelImpl();
    }

    @Override
    public void validateCode(CodeKeyParam request) {
        request(((LoginApi) model).requestCodeKey(request),
                codeKeyVo -> {
                    ((ValidateView) view).onCodeKey(codeKeyVo);
                });
    }

    @Override
    public void validateIdentity(String code, String verifyCode, String period, long codeKey) {
        ValidateCodeParam request = new ValidateCodeParam(code, verifyCode, period);
        // codeKey travels as a separate argument beside the request, not inside ValidateCodeParam.
        request(((LoginApi) model).validateCode(request, codeKey),
                accountVo -> {
                    ((ValidateView) view).onValidateCode(accountVo);
                });
    }

    @Override
    public void submitValidation(String codeLinkKey, String froms, String code, String tenantParam, String additional, String tenantId, String username) {
        LoginParam request = new LoginParam(codeLinkKey, froms, code, tenantParam, additional, tenantId);
        // username is not in the LoginParam; it is handed to onLoginSuccess together with the
        // account. Only this step uses requestWithLoading.
        requestWithLoading(((LoginApi) model).login(request),
                accountVo -> {
                    ((ValidateView) view).onLoginSuccess(accountVo, username);
                }, true);
    }
}
