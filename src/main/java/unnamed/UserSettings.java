/*
 * Process-wide holder for user, session and counter values, reached through the lazily created
 * getInstance. Some setters only keep the value here. setLoginTime, setSecretKey, setStartCount,
 * setErrorCode, setLastTime, setShareId and setSessionStart also pass it to the AppConfig5
 * singleton, and setAccountId updates ShareConfig and CommonParams. The fields are public, so
 * assigning them directly skips those forwarding steps.
 */
package unnamed;

import android.util.Log;

public class UserSettings {

    /**
     * Created by the first getInstance call.
     */
    public static UserSettings instance;
    public String userId;
    public String accountId;
    public String secretKey;
    public long sessionStart;
    public long lastTime;
    /**
     * Stays false until setReady changes it.
     */
    public boolean ready = false;
    public int versionCode;
    public boolean loggedIn;
    /**
     * Wrapper-typed fields such as this one stay null until their setters run.
     */
    public Long pageCount;
    public int networkType;
    public Long startCount;
    public Long duration;
    public Long sendCount;
    public Long loginTime;
    public Long shareId;
    public String shareDescription;
    public Integer errorCode;
    public Integer statusCode;

    public static UserSettings getInstance() {
        // The outer null check avoids locking once the instance exists, and the inner check stops
        // two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (UserSettings.class) {
                if (instance == null) {
                    instance = new UserSettings();
                }
            }
        }
        return instance;
    }


    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setSendCount(Long sendCount) {
        this.sendCount = sendCount;
    }

    public void setStatusCode(int statusCode) {
        // The int is boxed, so after this call statusCode is no longer null.
        this.statusCode = statusCode;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
        AppConfig5.getInstance().setLoginTime(loginTime);
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setSecretKey(String secretKey) {
        // Stores the key, then passes the key, its reverse ("abc" becomes "cba") and a set flag to
        // AppConfig5. A null key fails at the reversal, after the first two assignments.
        this.secretKey = secretKey;
        AppConfig5.getInstance().setSecretKey(secretKey);
        String reverse = new StringBuilder(secretKey).reverse().toString();
        AppConfig5.getInstance().setReversedSecretKey(reverse);
        AppConfig5.getInstance().setSecretKeySet(true);
    }

    public void setStartCount(Long startCount) {
        this.startCount = startCount;
        AppConfig5.getInstance().setStartCount(startCount);
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
        AppConfig5.getInstance().setErrorCode(errorCode);
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
        AppConfig5.getInstance().setLastTime(lastTime);
    }

    public Long getShareId() {
        return shareId;
    }

    public long getSessionStart() {
        return sessionStart;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public Long getPageCount() {
        return pageCount;
    }

    public Long getDuration() {
        return duration;
    }

    public Long getSendCount() {
        return sendCount;
    }


    public Long getLoginTime() {
        return loginTime;
    }

    public int getNetworkType() {
        return networkType;
    }


    public Long getStartCount() {
        return startCount;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public long getLastTime() {
        return lastTime;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isStatusOk() {
        // True only when statusCode equals 1. statusCode must be set first, since the comparison
        // unboxes it.
        return 1 == statusCode;
    }

    public boolean isReady() {
        return ready;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setShareId(Long shareId) {
        this.shareId = shareId;
        AppConfig5.getInstance().setShareId(shareId);
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setTracking(boolean tracking) {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
        // Besides storing the id, this sets the shared app id in ShareConfig, adds the account id
        // to CommonParams under "accountid" and logs the app id.
        ShareConfig.appId="YOUR_WECHAT_APP_ID";
        CommonParams.getInstance().put("accountid",accountId);
        Log.i("wechatShare","设置的appID"+ShareConfig.appId);


    }

    public void setSessionStart(long sessionStart) {
        this.sessionStart = sessionStart;
        AppConfig5.getInstance().setSessionStart(sessionStart);
        // Recording a session start also sets the session enabled and recorded flags in AppConfig5
        // to true.
        AppConfig5.getInstance().setSessionEnabled(true);
        AppConfig5.getInstance().setSessionRecorded(true);
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setPageCount(Long pageCount) {
        this.pageCount = pageCount;
    }
}
