package unnamed;

import android.support.v4.app.FragmentActivity;

public class PermissionRequester {

    /**
     * Creates a fresh PermissionManager on every call and returns its request result.
     */
    public static Observable2<Boolean> requestPermissions(FragmentActivity mParent, String... permission) {
        PermissionManager permissionManager = new PermissionManager(mParent);
        return permissionManager.request(permission);
    }

}
