package unnamed;

/**
 * 基础库读取的登录信息；登录时由 LoginSession 写入 SessionInfo2，此处按 SessionInfo2 的字段读出
 * （startTime 为 wid，endTime 为 pid，duration 为门店 id，userName 为签名密钥）
 */
public class UserSession {

    public static UserSession instance = new UserSession();
    public String storeName;
    public long sceneType;

    public static UserSession getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return SessionInfo2.getInstance().isDebug();
    }

    public String getToken() {
        return SessionInfo2.getInstance().getToken();
    }

    public String getAccessToken() {
        return getToken();
    }

    public String getSecret() {
        return SessionInfo2.getInstance().userName;
    }

    /** The signed-in account's role in the store (2: a guider); the merchant's login sets none. */
    public int role;

    public int getRole() {
        return role;
    }

    public long getWid() {
        return SessionInfo2.getInstance().getStartTime();
    }

    /** The guider is the signed-in account: its wid. */
    public long getGuiderWid() {
        return getWid();
    }

    public boolean hasPid() {
        return getPid() != 0;
    }

    public long getPid() {
        return SessionInfo2.getInstance().getEndTime();
    }

    public long getStoreId() {
        Long storeId = SessionInfo2.getInstance().getDuration();
        return storeId == null ? 0 : storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSceneType(long sceneType) {
        this.sceneType = sceneType;
    }

    public long getSceneType() {
        return sceneType;
    }

    /** 1: the merchant's own account (no store of its own); other types work in a store. */
    public long getUserType() {
        return getStoreId() == 0 ? 1L : 2L;
    }

    /** The merchant's business line, set by nothing in this app (0). */
    public long businessType;

    public long getBusinessType() {
        return businessType;
    }

    public long getSiteId() {
        return getStoreId();
    }
}
