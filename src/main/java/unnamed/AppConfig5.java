/*
 * Gives request-building code one place to read the login state and to write a new session's
 * values. Most getters forward to UserSession. The setters either store into SessionInfo2 or keep
 * plain fields on this object, and isPidRequired and isSignEnabled read those fields, not
 * UserSession.
 */
package unnamed;

/**
 * 请求参数用到的登录信息，读自 UserSession
 */
public class AppConfig5 {

    /**
     * The field is public and non-final, so the shared instance can be replaced, and getInstance
     * then returns whatever was assigned last.
     */
    public static AppConfig5 instance = new AppConfig5();

    public static AppConfig5 getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return UserSession.getInstance().isLoggedIn();
    }

    public long getWid() {
        return UserSession.getInstance().getWid();
    }

    public long getPid() {
        return UserSession.getInstance().getPid();
    }

    public boolean isPidEnabled() {
        return UserSession.getInstance().hasPid();
    }

    // 新版会话（SessionManager、UserSettings）写入的登录信息：存进 UserSession 所读的 SessionInfo2
    public String dynamicKey;
    public String reversedSecretKey;
    public Long shareId;
    public Long startCount;
    public Integer errorCode;
    public String storeName;
    public long sceneType;
    public boolean sessionEnabled;
    public boolean sessionRecorded;
    /**
     * Signing stays on unless something assigns false to this field directly, since no setter for
     * it exists here.
     */
    public boolean signEnabled = true;

    public String getToken() {
        return UserSession.getInstance().getToken();
    }

    public String getSignKey() {
        return UserSession.getInstance().getSecret();
    }

    public long getStoreId() {
        return UserSession.getInstance().getStoreId();
    }

    /**
     * Answers the local sessionEnabled flag written by setSessionEnabled, not UserSession's hasPid
     * as isPidEnabled does.
     */
    public boolean isPidRequired() {
        return sessionEnabled;
    }

    public boolean isSignEnabled() {
        return signEnabled;
    }

    /**
     * 刷新 token 的应答用此密钥加密：取设置 backend.appKey（后端替身的同名设置）
     */
    public String getAppKey() {
        // System.getProperty answers null when the property was never set, so callers must handle
        // a missing key.
        return System.getProperty("backend.appKey");
    }

    public void setSecretKey(String secretKey) {
        SessionInfo2.getInstance().setToken(secretKey);
    }

    public void setReversedSecretKey(String reversedSecretKey) {
        this.reversedSecretKey = reversedSecretKey;
    }

    /**
     * 已存入 token 即为登录；token 为空（退出时）不算登录
     */
    public void setSecretKeySet(boolean secretKeySet) {
        // The token is read back from SessionInfo2 here, so setSecretKey has to run before this
        // call. With secretKeySet true but a null or empty token, false is stored.
        String token = SessionInfo2.getInstance().getToken();
        SessionInfo2.getInstance().setDebug(secretKeySet && token != null && !token.isEmpty());
    }

    public void setSignSalt(String signSalt) {
        SessionInfo2.getInstance().setUserName(signSalt);
    }

    public void setDynamicKey(String dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    /**
     * wid
     */
    public void setLastTime(long lastTime) {
        SessionInfo2.getInstance().setStartTime(lastTime);
    }

    /**
     * pid
     */
    public void setSessionStart(long sessionStart) {
        SessionInfo2.getInstance().setEndTime(sessionStart);
    }

    public void setSessionEnabled(boolean sessionEnabled) {
        this.sessionEnabled = sessionEnabled;
    }

    public void setSessionRecorded(boolean sessionRecorded) {
        this.sessionRecorded = sessionRecorded;
    }

    /**
     * 门店 id
     */
    public void setLoginTime(long loginTime) {
        SessionInfo2.getInstance().setDuration(loginTime);
    }

    public void setShareId(Long shareId) {
        this.shareId = shareId;
    }

    public void setStartCount(Long startCount) {
        this.startCount = startCount;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSceneType(long sceneType) {
        this.sceneType = sceneType;
    }
}
