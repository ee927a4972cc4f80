package unnamed;

/**
 * The merchant modules' permission checks, over the keys AccountManager holds.
 */
public class PermissionStore {
    /** The merchant modules' permission codes begin with it (ecApp#work.goods#new). */
    public static final String MODULE_PREFIX = "ecApp";

    public static PermissionStore instance;

    public static synchronized PermissionStore getInstance() {
        if (instance == null) {
            instance = new PermissionStore();
        }
        return instance;
    }

    public boolean hasPermission(String key) {
        return AccountManager.getInstance().hasPermission(key);
    }

    public boolean isPermissionDenied(String key) {
        return !hasPermission(key);
    }
}
