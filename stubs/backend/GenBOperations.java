package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the operations of the newer-version screens
 * (livemanagernew's settings and account log-off), as their models call them on
 * live/kaleido/getResultByKaleido and on plain live paths.
 *
 * Log-off: getLogoffStatus answers "-1" (not applied), "1" (phone verified, not yet submitted)
 * or "0" (applied); sendLogoffVerifyCode sends a 6-digit code to the account's own phone (printed,
 * since no SMS can be sent) under a msgId; confirmLogoffVerifyCode checks it; logoff takes the
 * application only after that check. An account that manages other users' stores is listed by
 * getUserManagedList, which the app checks before it lets the user apply.
 */
public class GenBOperations {
    public static final String CODE_WRONG = "1010920500001";
    public static final String NOT_VERIFIED = "1010920500002";
    public static final String NOT_OWN_PHONE = "1010920500003";

    private final BackendServer server;
    private final Map<Long, String> logoffStatus = new LinkedHashMap<>();
    private final Map<String, String[]> logoffCodes = new LinkedHashMap<>();
    /** wid → users whose stores the account manages (UserManagedInfoResp). */
    public final Map<Long, List<Map<String, Object>>> managedUsers = new LinkedHashMap<>();
    /** wid → the user info the personal page shows (UserInfoVo). */
    private final Map<Long, Map<String, Object>> userInfos = new LinkedHashMap<>();
    /** The privacy-policy versions (PrivacyVersionListVo), newest first. */
    public final List<Map<String, Object>> privacyVersions = new ArrayList<>();
    /** wid → file ids of uploaded live logs. */
    public final Map<Long, List<String>> liveLogs = new LinkedHashMap<>();

    private GenBOperations(BackendServer server) {
        this.server = server;
        privacyVersion(1700000000000L, "隐私政策 V1.1", "resources/secret1_1.html");
        privacyVersion(1690000000000L, "隐私政策 V1.0", "resources/secret1_0.html");
    }

    static GenBOperations install(BackendServer s) {
        GenBOperations ops = new GenBOperations(s);
        s.register("WMLive.account.getLogoffStatus", ops::logoffStatus);
        s.register("WMLive.account.sendLogoffVerifyCode", ops::sendLogoffCode);
        s.register("WMLive.account.confirmLogoffVerifyCode", ops::confirmLogoffCode);
        s.register("WMLive.account.logoff", ops::logoff);
        s.register("WMLive.account.getUserManagedList", c -> ops.managedUsers.getOrDefault(c.session().account.wid, new ArrayList<>()));
        s.register("WMLive.account.checkAnchorProtocol", ops::anchorProtocol);
        s.register("WMLive.account.checkShopAnchorProtocol", ops::anchorProtocol);
        s.register("WMLive.account.getCooperationAgreement", ops::cooperationAgreement);
        s.register("WMLive.account.getCooperationAgreementContent", ops::cooperationAgreement);
        s.register("WMLive.account.updateNickName", ops::updateNickName);
        s.register("WMLive.account.getUserInfo", ops::userInfo);
        s.register("WMLive.account.deleteUserInfo", ops::deleteUserInfo);
        s.route("live/version/querySecretVerList", c -> Map.of("secretVerList", ops.privacyVersions));
        s.route("live/log/addFileLog", ops::addFileLog);
        return ops;
    }

    private void privacyVersion(long updateTime, String title, String path) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("updateTime", updateTime);
        vo.put("versionTitle", title);
        vo.put("url", server.baseUrl() + path);
        privacyVersions.add(vo);
    }

    /** The log-off status of an account: "-1", "1" or "0". */
    public synchronized String logoffStatus(long wid) {
        return logoffStatus.getOrDefault(wid, "-1");
    }

    /** The last log-off code sent to a phone and not yet used (what the SMS would have said), or null. */
    public synchronized String sentLogoffCode(String phone) {
        String code = null;
        for (String[] sent : logoffCodes.values()) {
            if (sent[0].equals(phone)) {
                code = sent[1];
            }
        }
        return code;
    }

    /** param {zone, phone} → LogoffStatusResp of the logged-in account. */
    private synchronized Object logoffStatus(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("status", logoffStatus(account.wid));
        vo.put("phone", account.phone);
        vo.put("zone", account.countryCode);
        return vo;
    }

    private Sessions.Account ownPhone(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        if (!account.phone.equals(c.require("phone"))) {
            throw new ApiError(NOT_OWN_PHONE, "只能验证当前账号的手机号");
        }
        return account;
    }

    /** param {areaCode, phone} → {msgId}; the phone must be the account's own. */
    private synchronized Object sendLogoffCode(Call c) throws ApiError {
        Sessions.Account account = ownPhone(c);
        String code = String.format("%06d", AppCrypto.randomInt(1000000));
        String msgId = AppCrypto.random(24);
        logoffCodes.put(msgId, new String[]{account.phone, code});
        System.out.println("backend: log-off code for " + account.countryCode + " " + account.phone + ": " + code);
        return Map.of("msgId", msgId);
    }

    /** param {areaCode, phone, verifyCode, msgId} → true; a wrong code is CODE_WRONG. */
    private synchronized Object confirmLogoffCode(Call c) throws ApiError {
        Sessions.Account account = ownPhone(c);
        String[] sent = logoffCodes.get(c.require("msgId"));
        if (sent == null || !sent[0].equals(account.phone) || !sent[1].equals(c.require("verifyCode"))) {
            throw new ApiError(CODE_WRONG, "验证码错误");
        }
        logoffCodes.remove(c.param("msgId"));
        if (!"0".equals(logoffStatus(account.wid))) {
            logoffStatus.put(account.wid, "1");
        }
        return true;
    }

    /** param {phone, zone, scene} → true, once the phone has been verified. */
    private synchronized Object logoff(Call c) throws ApiError {
        Sessions.Account account = ownPhone(c);
        if (!"1".equals(logoffStatus(account.wid))) {
            throw new ApiError(NOT_VERIFIED, "请先完成手机号验证");
        }
        logoffStatus.put(account.wid, "0");
        return true;
    }

    /** param {phone} → AnchorProtocolStatusResp: not certified ("11") and no agreement signed. */
    private Object anchorProtocol(Call c) throws ApiError {
        c.session();
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("auditStatus", "11");
        vo.put("signStatue", "");
        return vo;
    }

    private Object cooperationAgreement(Call c) throws ApiError {
        c.session();
        return Map.of("htmlUrl", server.baseUrl() + "resources/cooperation.html");
    }

    private synchronized Map<String, Object> userInfoOf(Sessions.Account account) {
        return userInfos.computeIfAbsent(account.wid, wid -> {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("wid", String.valueOf(wid));
            vo.put("accountPhone", account.phone);
            return vo;
        });
    }

    /** param {nickName, headImg} → true; the account keeps them. */
    private synchronized Object updateNickName(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        account.nickName = c.param("nickName");
        account.headImg = c.param("headImg");
        return true;
    }

    /** param {phone, isLiveShop} → UserInfoVo. */
    private synchronized Object userInfo(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        Map<String, Object> vo = new LinkedHashMap<>(userInfoOf(account));
        vo.put("nickName", account.nickName);
        vo.put("headImg", account.headImg);
        return vo;
    }

    /** param {idCard, accountIdnum, bankCard, type} → {code "0"}; type 3 removes the bank card, others the ID numbers. */
    private synchronized Object deleteUserInfo(Call c) throws ApiError {
        Map<String, Object> info = userInfoOf(c.session().account);
        if ("3".equals(c.param("type"))) {
            info.remove("accountCardNo");
        } else {
            info.remove("idCard");
            info.remove("accountIdnum");
        }
        return Map.of("code", "0", "msg", "");
    }

    /** param {fileId} → {result true}. */
    private synchronized Object addFileLog(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        liveLogs.computeIfAbsent(account.wid, wid -> new ArrayList<>()).add(c.require("fileId"));
        return Map.of("result", true);
    }
}
