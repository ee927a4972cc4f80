package unnamed;

import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.MerchantVo;
import com.wellatra.media.vo.StoreVo;

/**
 * The signed-in account of the live module.
 */
public class LiveAccountManager {
    private static final LiveAccountManager INSTANCE = new LiveAccountManager();
    public long wid;
    public long pid;
    public long storeId;
    public int privilegeType;
    public String token;
    public String nickName;
    public String phone;
    public String headImg;

    public static LiveAccountManager getInstance() {
        return INSTANCE;
    }

    public void setWid(long wid) {
        this.wid = wid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    // The getters read the signed-in account from LoginSession (account, merchant, store); the
    // fields above are the mirrors LoginSession writes and answer when no session object is held.

    /** The merchant (pid) the live rooms belong to. */
    public long getAccountId() {
        MerchantVo merchant = LoginSession.getInstance().getMerchant();
        return merchant != null ? merchant.getPid() : pid;
    }

    public long getPid() {
        return getAccountId();
    }

    public long getStoreId() {
        StoreVo store = LoginSession.getInstance().getStore();
        return store != null ? store.getStoreId() : storeId;
    }

    /** The signed-in person's role in the store (or, without a store, the merchant). */
    public int getPrivilegeType() {
        StoreVo store = LoginSession.getInstance().getStore();
        if (store != null) {
            return store.getPrivilegeType();
        }
        MerchantVo merchant = LoginSession.getInstance().getMerchant();
        return merchant != null ? merchant.getPrivilegeType() : privilegeType;
    }

    /** The signed-in person (wid). */
    public long getUserId() {
        AccountVo account = LoginSession.getInstance().getAccount();
        return account != null ? account.getWid() : wid;
    }

    public long getWid() {
        return getUserId();
    }

    public String getAvatarUrl() {
        AccountVo account = LoginSession.getInstance().getAccount();
        return account != null ? account.getHeadImg() : headImg;
    }

    public String getNickname() {
        AccountVo account = LoginSession.getInstance().getAccount();
        return account != null ? account.getNickName() : nickName;
    }

    /** The name this app signs into IM with, after the "app" prefix: the wid. */
    public String getAppName() {
        return String.valueOf(getUserId());
    }
}
