package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The small store's permission keys for the merchant's account: the keys the workbench sends
 * (BizPermissions.updatePermissions saves them, kept in the preferences "account_permissions")
 * and the keys the app always grants (add). A key is granted when it is in either set.
 */
public class AccountManager {
    public static final String PREF_KEY = "account_permissions";
    public static final String ORDER_ALL = "liveApp#shop.order#all";
    public static final String RIGHTS_ALL = "liveApp#shop.rights#all";
    public static final String MEMBER_ALL = "ecApp#work.member#all";

    public static AccountManager instance;
    public final Set<String> savedKeys = new LinkedHashSet<>();
    public final Set<String> addedKeys = new LinkedHashSet<>();

    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public static AccountManager get() {
        return getInstance();
    }

    /** Keys separated by ";" or ","; they replace the keys saved before. */
    public synchronized void save(Context context, String keys) {
        SpUtils.putString(context, PREF_KEY, keys == null ? "" : keys);
        savedKeys.clear();
        if (!TextUtils.isEmpty(keys)) {
            for (String key : keys.split("[;,]")) {
                if (!key.trim().isEmpty()) {
                    savedKeys.add(key.trim());
                }
            }
        }
    }

    public synchronized void add(String key) {
        addedKeys.add(key);
    }

    public synchronized void clear() {
        addedKeys.clear();
    }

    public synchronized boolean hasPermission(String key) {
        return savedKeys.contains(key) || addedKeys.contains(key);
    }

    /** Whether the account is the store's guider (role 2). */
    public boolean isGuider() {
        return UserSession.getInstance().getRole() == 2;
    }

    /** Whether the account is the store's own (the merchant's login, which sets no role). */
    public boolean isStoreRole() {
        return isLogin() && UserSession.getInstance().getRole() == 0;
    }

    public boolean isLogin() {
        return UserSession.getInstance().isLoggedIn();
    }

    public boolean isEnabled() {
        return isLogin();
    }

    /** Change orders (price, receiver, delivery): the shop's order permission. */
    public boolean hasEditPermission() {
        return hasPermission(ORDER_ALL);
    }

    public boolean hasOperatePermission() {
        return hasPermission(ORDER_ALL);
    }

    public boolean isStockEnabled() {
        return hasPermission(ORDER_ALL);
    }

    public boolean isPackageDeliveryEnabled() {
        return hasPermission(ORDER_ALL);
    }

    public boolean hasSalesPermission() {
        return hasPermission(RIGHTS_ALL);
    }

    public boolean hasMemberPermission() {
        return hasPermission(MEMBER_ALL);
    }

    public boolean canOpenMember() {
        return hasPermission(MEMBER_ALL);
    }
}
