/*
 * Requests Android runtime permissions through RxPermissions and sorts each result into calls on a
 * PermissionTipHelper. Both methods subscribe to requestEach, so the callback is invoked once per
 * requested permission: granted goes to requestSuccess and denied-with-rationale to requestFailed.
 * The remaining denial case differs: requestPermission offers a settings dialog,
 * requestPermissionNotifyRefused calls requsetRefused.
 */
package unnamed;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import android.support.v4.app.FragmentActivity;
import io.reactivex.functions.Consumer;

public class PermissionHelper {

    /**
     * A null callback makes the call a logged no-op, so nothing is requested.
     */
    public static void requestPermission(final FragmentActivity activity, final PermissionTipHelper callback, final String... permessions) {
        if (null == callback) {
            Logger2.d("PermissionHelper", "requestPermission callback == null");
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        // An IllegalStateException from setLogging is printed and the request still goes ahead.
        try {
            rxPermissions.setLogging(Logger2.isDebug());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        rxPermissions.requestEach(permessions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // The info object copies the granted flag, the rationale flag and the permission
                // name for whichever callback runs.
                PermissionInfo info = new PermissionInfo(permission.granted, permission.shouldShowRequestPermissionRationale, permission.name);

                if (permission.granted) {
                    callback.requestSuccess(info);

                } else if (permission.shouldShowRequestPermissionRationale) {
                    callback.requestFailed(info);
                } else {
                    // Denied with no rationale to show, which Android reports once the user has
                    // asked not to be prompted again, so the helper gets the activity to offer a
                    // settings dialog.
                    if (callback.showSettingPermissionDialog(activity, info)) {

                    }
                }
            }
        });
    }


    /**
     * setLogging is not wrapped here, so an IllegalStateException from it reaches the caller.
     */
    public static void requestPermissionNotifyRefused(final FragmentActivity activity, final PermissionTipHelper callback, final String... permessions) {
        if (null == callback) {
            Logger2.d("PermissionHelper", "requestPermission callback == null");
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(Logger2.isDebug());

        rxPermissions.requestEach(permessions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                PermissionInfo info = new PermissionInfo(permission.granted, permission.shouldShowRequestPermissionRationale, permission.name);

                if (permission.granted) {
                    callback.requestSuccess(info);

                } else if (permission.shouldShowRequestPermissionRationale) {
                    callback.requestFailed(info);
                } else {
                    callback.requsetRefused(info);
                }
            }
        });
    }

}
