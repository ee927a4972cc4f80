package backend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the app's backend (not the app's code): the login and session operations, as
 * unnamed.ApiService, ValidatePresenter, OneKeyLoginPresenter and TokenRefreshInterceptor call
 * them. SMS login: getCodeKey gives a random code key; getPhoneCode must carry
 * checkCode = AesUtil.sign(phone + countryCode, codeKey, signKey), then stores a 6-digit code
 * (printed, since no SMS can be sent) under a msgId; loginByPhoneCode checks that code.
 */
public class LoginOperations {
    public static final String SIGN_FAILED = "1010920400001";
    public static final String CODE_EXPIRED = "1010920400002";
    public static final String CODE_WRONG = "1010920400003";
    public static final String ONE_CLICK_FAILED = "1010920400004";
    static final long CODE_TTL_MS = 5 * 60 * 1000;

    private final BackendServer server;
    private final Map<String, Long> codeKeys = new LinkedHashMap<>();
    private final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    private final Map<String, String> carrierTokens = new LinkedHashMap<>();
    /** The zone list: zone (the countryCode the app sends), displayName, zoneName. */
    public final List<Map<String, String>> zones = new ArrayList<>();
    /** getOneClickConfig: configType → configStatus (1 = one-click login on). */
    public final Map<String, Integer> loginConfigs = new LinkedHashMap<>();

    private static class SmsCode {
        final String phone;
        final String countryCode;
        final String code;
        final long expiresAt = System.currentTimeMillis() + CODE_TTL_MS;
        int failures;

        SmsCode(String phone, String countryCode, String code) {
            this.phone = phone;
            this.countryCode = countryCode;
            this.code = code;
        }
    }

    private LoginOperations(BackendServer server) {
        this.server = server;
        zone("0086", "+86", "中国大陆");
        zone("00852", "+852", "中国香港");
        zone("00853", "+853", "中国澳门");
        zone("00886", "+886", "中国台湾");
        loginConfigs.put("1", 1);
    }

    static LoginOperations install(BackendServer s) {
        LoginOperations ops = new LoginOperations(s);
        s.route("live/user/getZones", c -> Map.of("zoneInfoList", ops.zones));
        s.route("live/exceedAuthority/getCodeKey", ops::codeKey);
        s.route("live/user/getPhoneCode", ops::phoneCode);
        s.route("live/user/loginByPhoneCode", ops::loginByPhoneCode);
        s.route("live/user/oneClickLogin", ops::oneClickLogin);
        s.route("live/user/getOneClickConfig", ops::oneClickConfig);
        s.route("live/user/getWorkbenchAuthKey",
                c -> Map.of("keys", String.join(";", c.session().account.permissions)));
        s.route("live/user/logout", ops::logout);
        s.route("live/token/refreshSecurity", ops::refresh);
        s.route("_stub/carrier/token", ops::carrierToken);
        return ops;
    }

    private void zone(String zone, String displayName, String zoneName) {
        zones.add(Map.of("zone", zone, "displayName", displayName, "zoneName", zoneName));
    }

    private synchronized Object codeKey(Call c) {
        String key = AppCrypto.random(16);
        codeKeys.put(key, System.currentTimeMillis() + CODE_TTL_MS);
        return Map.of("codeKey", key);
    }

    /** param {phone, countryCode, checkCode} → {msgId}; checkCode must be signed with a code key given out. */
    private synchronized Object phoneCode(Call c) throws ApiError {
        String phone = c.require("phone");
        String countryCode = c.param("countryCode");
        String checkCode = c.param("checkCode");
        String matched = null;
        for (Iterator<Map.Entry<String, Long>> it = codeKeys.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Long> e = it.next();
            if (e.getValue() <= System.currentTimeMillis()) {
                it.remove();
            } else if (checkCode != null
                    && checkCode.equals(AppCrypto.sign(phone + countryCode, e.getKey(), server.signKey()))) {
                matched = e.getKey();
            }
        }
        if (matched == null) {
            throw new ApiError(SIGN_FAILED, "校验失败，请重新获取验证码");
        }
        codeKeys.remove(matched);
        String code = String.format("%06d", AppCrypto.randomInt(1000000));
        String msgId = AppCrypto.random(24);
        smsCodes.put(msgId, new SmsCode(phone, countryCode, code));
        System.out.println("backend: SMS code for " + countryCode + " " + phone + ": " + code);
        return Map.of("msgId", msgId);
    }

    /** The last code sent to a phone and not yet used (what the SMS would have said), or null. */
    public synchronized String sentCode(String phone, String countryCode) {
        String code = null;
        for (SmsCode s : smsCodes.values()) {
            if (s.phone.equals(phone) && Objects.equals(s.countryCode, countryCode)) {
                code = s.code;
            }
        }
        return code;
    }

    /** param {phone, verifyCode, countryCode, msgId} → AccountVo. */
    private synchronized Object loginByPhoneCode(Call c) throws ApiError {
        String phone = c.require("phone");
        String verifyCode = c.require("verifyCode");
        String countryCode = c.param("countryCode");
        String msgId = c.require("msgId");
        SmsCode sms = smsCodes.get(msgId);
        if (sms == null || sms.expiresAt <= System.currentTimeMillis()) {
            smsCodes.remove(msgId);
            throw new ApiError(CODE_EXPIRED, "验证码已失效，请重新获取");
        }
        if (!sms.phone.equals(phone) || !Objects.equals(sms.countryCode, countryCode) || !sms.code.equals(verifyCode)) {
            if (++sms.failures >= 5) {
                smsCodes.remove(msgId);
            }
            throw new ApiError(CODE_WRONG, "验证码错误");
        }
        smsCodes.remove(msgId);
        return server.sessions().open(server.sessions().account(phone, countryCode)).accountVo();
    }

    /** The one-click SDK's side: param {phone} → {token}, the mobileToken oneClickLogin takes once. */
    private synchronized Object carrierToken(Call c) throws ApiError {
        String token = AppCrypto.random(32);
        carrierTokens.put(token, c.require("phone"));
        return Map.of("token", token);
    }

    /** param {mobileToken} → AccountVo of the phone the token was given for. */
    private synchronized Object oneClickLogin(Call c) throws ApiError {
        String phone = carrierTokens.remove(c.require("mobileToken"));
        if (phone == null) {
            throw new ApiError(ONE_CLICK_FAILED, "一键登录失败，请使用验证码登录");
        }
        return server.sessions().open(server.sessions().account(phone, "0086")).accountVo();
    }

    /** param {configType} → {configStatus}. */
    private synchronized Object oneClickConfig(Call c) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("configStatus", loginConfigs.getOrDefault(String.valueOf(c.param("configType")), 0));
        return vo;
    }

    private Object logout(Call c) throws ApiError {
        Sessions.Session s = c.session();
        server.sessions().close(s);
        return Map.of("result", true, "wid", s.account.wid, "phone", s.account.phone);
    }

    /** param {refreshToken} → RefreshTokenRes, its keys AES-encrypted with the app key. */
    private Object refresh(Call c) throws ApiError {
        Sessions.Session s = server.sessions().refresh(c.param("refreshToken"));
        String key = server.appKey();
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("token", AppCrypto.encrypt(s.token, key));
        res.put("refreshToken", AppCrypto.encrypt(s.refreshToken, key));
        res.put("signSalt", AppCrypto.encrypt(s.signSalt, key));
        res.put("encryptKey", AppCrypto.encrypt(s.dynamicKey, key));
        res.put("expiresIn", s.expiresIn);
        res.put("timestamp", s.timestamp);
        return res;
    }
}
