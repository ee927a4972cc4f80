package unnamed;

import android.support.v4.app.FragmentActivity;
import io.reactivex.rxjava3.core.Flowable;

public class PermissionRequester {

    /**
     * Creates a fresh PermissionManager on every call and returns its request result.
     */
    public static Flowable<Boolean> requestPermissions(FragmentActivity mParent, String... permission) {
        PermissionManager permissionManager = new PermissionManager(mParent);
        return permissionManager.request(permission);
    }

}
