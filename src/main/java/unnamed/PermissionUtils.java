/*
 * Requests several runtime permissions through RxPermissions and reports one outcome for them all.
 * requestEach emits one result per permission, buffer gathers exactly permissions.length of them
 * into a single list, and the subscriber scans that list once.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the given permissions together and answers once for all of them.
 */
public class PermissionUtils {

    public static void request(Activity activity, final PermissionListener listener, final String... permissions) {
        new RxPermissions(activity).requestEach(permissions).buffer(permissions.length).subscribe(results -> {
            List<String> names = new ArrayList<>();
            for (Permission permission : results) {
                if (!permission.granted) {
                    // Returning here means later permissions go unchecked and onGranted is not
                    // reached for this request.
                    listener.onDenied(new PermissionResult(false, permission.shouldShowRequestPermissionRationale, permission.name));
                    return;
                }
                names.add(permission.name);
            }
            listener.onGranted(new PermissionResult(true, false, TextUtils.join(",", names)));
        });
    }
}
