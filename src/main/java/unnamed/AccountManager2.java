package unnamed;

/**
 * The signed-in account of the live module.
 */
public class AccountManager2 {
    private static final AccountManager2 INSTANCE = new AccountManager2();
    public long wid;
    public long pid;
    public long storeId;
    public int privilegeType;
    public String token;
    public String nickName;
    public String phone;
    public String headImg;

    public static AccountManager2 getInstance() {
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
}
