/*
 * Declares the presenter side of the domain-account login screen: login and logout are left to
 * subclasses, and quickLogin just runs logout with the same parameter.
 */
package com.wellatra.overpower.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.overpower.vo.LdapUserOutParam;
import com.wellatra.overpower.vo.LdapUserParam;

import unnamed.LdapLoginModel;
import unnamed.LdapLoginView;

public abstract  class LdapLoginContract$Presenter extends AbstractPresenter<LdapLoginView, LdapLoginModel> {
    public void quickLogin(LdapUserOutParam ldapUserOutParam) {
        logout(ldapUserOutParam);
    }

    public abstract void logout(LdapUserOutParam ldapUserOutParam);

    public abstract void login(LdapUserParam ldapUserParam);
}
