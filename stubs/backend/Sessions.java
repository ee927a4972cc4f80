/*
 * Keeps accounts and login sessions in memory, with every public method synchronized on the
 * instance. account() creates an account on the first call for a country code and phone pair,
 * taking the next wid from 100001 and its own copy of defaultPermissions. open() creates a session
 * with random tokens and marks the account as logged in, so any later session reports isNewWid
 * false. check() drops a token once expiresIn seconds have passed, and refresh() closes the old
 * session and opens a new one for the same account.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the accounts and the login sessions, in
 * memory. A login opens a session with a random token (header "token"), refresh token, sign salt
 * and dynamic key; an unknown or expired token is ApiError.SESSION_INVALID.
 */
public class Sessions {
    /** Permissions a new account gets: the keys unnamed.BizPermissions reads. */
    public final List<String> defaultPermissions = new ArrayList<>(Arrays.asList(
            "liveApp#anchor#all", "liveApp#anchor.coupon#all", "liveApp#anchor.create#all",
            "liveApp#anchor.goods#all", "liveApp#shop#all", "liveApp#shop.coupon#all",
            "liveApp#shop.finance#all", "liveApp#shop.goods#all", "liveApp#shop.order#all",
            "liveApp#shop.rights#all", "ecApp#work.coupon#new", "ecApp#work.goods#new"));
    public volatile long tokenTtlSeconds = 2 * 60 * 60;
    public volatile long refreshTtlSeconds = 30L * 24 * 60 * 60;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> byToken = new LinkedHashMap<>();
    private final Map<String, Session> byRefreshToken = new LinkedHashMap<>();
    private long nextWid = 100001;

    public static class Account {
        public final long wid;
        public final String phone;
        public final String countryCode;
        public String nickName;
        public String headImg;
        public boolean loggedInBefore;
        public final List<String> permissions;

        Account(long wid, String phone, String countryCode, List<String> permissions) {
            this.wid = wid;
            this.phone = phone;
            this.countryCode = countryCode;
            this.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            this.permissions = permissions;
        }
    }

    public static class Session {
        public final Account account;
        public final String token = AppCrypto.random(32);
        public final String refreshToken = AppCrypto.random(32);
        public final String signSalt = AppCrypto.random(16);
        public final String dynamicKey = AppCrypto.random(16);
        public final long timestamp = System.currentTimeMillis();
        public final long expiresIn;
        public final long refreshExpiresAt;
        public final boolean newWid;

        Session(Account account, long expiresIn, long refreshTtl) {
            this.account = account;
            this.expiresIn = expiresIn;
            this.refreshExpiresAt = timestamp + refreshTtl * 1000;
            this.newWid = !account.loggedInBefore;
        }

        public boolean expired() {
            return System.currentTimeMillis() >= timestamp + expiresIn * 1000;
        }

        /** The login answer, with the field names of the app's AccountVo (media and livebase). */
        public Map<String, Object> accountVo() {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("token", token);
            vo.put("refreshToken", refreshToken);
            vo.put("signSalt", signSalt);
            vo.put("expiresIn", expiresIn);
            vo.put("timestamp", timestamp);
            vo.put("wid", account.wid);
            vo.put("phone", account.phone);
            vo.put("nickName", account.nickName);
            vo.put("headImg", account.headImg);
            vo.put("countryCode", account.countryCode);
            vo.put("isNewWid", newWid);
            vo.put("dynamicKey", dynamicKey);
            return vo;
        }
    }

    /** The account of a phone number, made on its first login. */
    public synchronized Account account(String phone, String countryCode) {
        return accounts.computeIfAbsent(countryCode + " " + phone,
                k -> new Account(nextWid++, phone, countryCode, new ArrayList<>(defaultPermissions)));
    }

    public synchronized Session open(Account account) {
        Session s = new Session(account, tokenTtlSeconds, refreshTtlSeconds);
        account.loggedInBefore = true;
        byToken.put(s.token, s);
        byRefreshToken.put(s.refreshToken, s);
        return s;
    }

    public synchronized Session check(String token) throws ApiError {
        Session s = token == null ? null : byToken.get(token);
        if (s != null && s.expired()) {
            byToken.remove(token);
            s = null;
        }
        if (s == null) {
            throw new ApiError(ApiError.SESSION_INVALID, "登录已失效，请重新登录");
        }
        return s;
    }

    /** Replaces the session of a refresh token by a new one; the old token stops working. */
    public synchronized Session refresh(String refreshToken) throws ApiError {
        Session old = refreshToken == null ? null : byRefreshToken.get(refreshToken);
        if (old == null || System.currentTimeMillis() >= old.refreshExpiresAt) {
            throw new ApiError(ApiError.SESSION_INVALID, "登录已失效，请重新登录");
        }
        close(old);
        return open(old.account);
    }

    public synchronized void close(Session s) {
        byToken.remove(s.token);
        byRefreshToken.remove(s.refreshToken);
    }
}
