/*
 * Runs the one-key login flow against a OneKeyLoginModelImpl: it fetches the login configuration
 * for a platform, then submits the login credentials, forwarding each result to the view.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livemanager.network.contract.OneKeyLoginContract$Presenter;
import com.wellatra.livemanager.request.LoginConfigParam;
import com.wellatra.livemanager.request.OneKeyLoginParam;

import unnamed.OneKeyLoginModel;
import unnamed.OneKeyLoginModelImpl;
import unnamed.OneKeyLoginView;

public class OneKeyLoginPresenter extends OneKeyLoginContract$Presenter {

    public OneKeyLoginPresenter() {
        this.model = new OneKeyLoginModelImpl();
    }

    @Override
    public void loadOneKeyLoginConfig(int platform) {
        LoginConfigParam request = new LoginConfigParam(platform);
        // On failure the view's onLoginConfigFailed is called with no details, and the throwable
        // is dropped.
        requestWithErrorHandling(((OneKeyLoginModel) model).getLoginConfig(request),
                resp -> ((OneKeyLoginView) view).onLoginConfig(resp),
                        t -> ((OneKeyLoginView) view).onLoginConfigFailed(), true);
    }

    @Override
    public void oneKeyLogin(String openId, String ssoToken, String phone, String tenantId) {
        // tenantId is not sent in the request; it is carried alongside and handed to
        // onLoginSuccess together with the response.
        OneKeyLoginParam request = new OneKeyLoginParam(openId, ssoToken, phone);
        request(((OneKeyLoginModel) model).oneKeyLogin(request),
                resp -> ((OneKeyLoginView) view).onLoginSuccess(resp, tenantId));
    }
}
