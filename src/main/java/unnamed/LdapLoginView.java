/*
 * Page callbacks for domain-account sign-in and sign-out. The default onLoginSuccess and
 * onLogoutSuccess only forward their argument to the matching onLdap method.
 */
package unnamed;

import com.wellatra.overpower.vo.LdapLogoutVO;
import com.wellatra.overpower.vo.LdapUserVO;

/**
 * 域账号登录页；presenter 的回调名转到页面的叫法
 */
public interface LdapLoginView extends MvpView {

    void onLdapLoginSuccess(LdapUserVO data);

    void onLdapLogoutSuccess(LdapLogoutVO logoutVO);

    default void onLoginSuccess(LdapUserVO data) {
        onLdapLoginSuccess(data);
    }

    default void onLogoutSuccess(LdapLogoutVO logoutVO) {
        onLdapLogoutSuccess(logoutVO);
    }
}
