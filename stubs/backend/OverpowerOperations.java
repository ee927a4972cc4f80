package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's backend (not the app's code): the staff "越权" login of the debug tools
 * (overpower's LdapLoginActivity). live/exceedAuthority/loginByLdap takes {phone, ldapUserName,
 * ldapPassword} and opens a session for the merchant's phone, answered with the fields of
 * LdapUserVO; logoutByLdap takes {ldapUserName}. The password comes encrypted with the device's
 * native key, which the stand-in does not hold: only the staff name is checked.
 */
public class OverpowerOperations {
    public static final String UNKNOWN_STAFF = "1010920300001";

    private final BackendServer server;
    private final Set<String> staff = Set.of("zhangsan", "lisi");

    private OverpowerOperations(BackendServer server) {
        this.server = server;
    }

    static OverpowerOperations install(BackendServer s) {
        OverpowerOperations ops = new OverpowerOperations(s);
        s.route("live/exceedAuthority/loginByLdap", ops::login);
        s.route("live/exceedAuthority/logoutByLdap", ops::logout);
        return ops;
    }

    private Object login(Call c) throws ApiError {
        String ldapUserName = c.require("ldapUserName");
        c.require("ldapPassword");
        if (!staff.contains(ldapUserName)) {
            throw new ApiError(UNKNOWN_STAFF, "域账号不存在");
        }
        Sessions.Session session = server.sessions().open(server.sessions().account(c.require("phone"), "0086"));
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("wid", session.account.wid);
        vo.put("phone", session.account.phone);
        vo.put("nickName", session.account.nickName);
        vo.put("countryCode", session.account.countryCode);
        vo.put("ldapUserName", ldapUserName);
        vo.put("token", session.token);
        return vo;
    }

    private Object logout(Call c) throws ApiError {
        if (!staff.contains(c.require("ldapUserName"))) {
            throw new ApiError(UNKNOWN_STAFF, "域账号不存在");
        }
        return Map.of("result", true);
    }
}
