/*
 * Declares the domain-account sign-in and sign-out requests as Flowable streams, each taking its
 * own parameter type and emitting the decoded result object.
 */
package unnamed;

import com.wellatra.overpower.vo.LdapLogoutVO;
import com.wellatra.overpower.vo.LdapUserOutParam;
import com.wellatra.overpower.vo.LdapUserParam;
import com.wellatra.overpower.vo.LdapUserVO;

import io.reactivex.rxjava3.core.Flowable;

public abstract class LdapLoginModel extends BaseModel {

    public abstract Flowable<LdapUserVO> login(LdapUserParam param);

    public abstract Flowable<LdapLogoutVO> logout(LdapUserOutParam param);
}
