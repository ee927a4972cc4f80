/*
 * Presenter for LDAP login and logout: each method asks the model for a call built from the
 * parameter object, passes it to request with a callback, and forwards the success response to the
 * matching view method.
 */
package com.wellatra.overpower.presenter;

import com.wellatra.overpower.contract.LdapLoginContract$Presenter;
import com.wellatra.overpower.vo.LdapLogoutVO;
import com.wellatra.overpower.vo.LdapUserOutParam;
import com.wellatra.overpower.vo.LdapUserParam;
import com.wellatra.overpower.vo.LdapUserVO;

import unnamed.ApiCallback;
import unnamed.LdapLoginModel;
import unnamed.LdapLoginModelImpl;
import unnamed.LdapLoginView;

public class LdapLoginPresenter extends LdapLoginContract$Presenter {
    /**
     * The model is created here rather than passed in, so each presenter gets its own model
     * instance.
     */
    public LdapLoginPresenter() {
        this.model = new LdapLoginModelImpl();
    }

    @Override
    public void login(LdapUserParam param) {
        request(model.login(param), new ApiCallback<LdapUserVO>() {
            @Override
            public void onSuccess(LdapUserVO response) {
                view.onLoginSuccess(response);
            }
        }, true);
    }

    @Override
    public void logout(LdapUserOutParam param) {
        request(model.logout(param), new ApiCallback<LdapLogoutVO>() {
            @Override
            public void onSuccess(LdapLogoutVO response) {
                view.onLogoutSuccess(response);
            }
        }, true);
    }
}
