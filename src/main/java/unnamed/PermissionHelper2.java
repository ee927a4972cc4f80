/*
 * Requests runtime permissions through RxPermissions and sends each permission's outcome to a
 * PermissionCallback. requestEach emits one result per requested name. Each result is wrapped in a
 * PermissionResult and goes to exactly one of onGranted, onDenied or onPermanentlyDenied. Stream
 * errors are only logged.
 */
package unnamed;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import io.reactivex.functions.Consumer;

public class PermissionHelper2 {

    public static void requestPermissions(final FragmentActivity activity, final PermissionCallback callBack, String... permissions) {
        // Without a callback nothing is requested; only a log line is written.
        if (callBack == null) {
            LogUtils.logTagged("PermissionHelper", "requestPermission callback == null");
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(LogUtils.isLogOpen());
        rxPermissions.requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission o) throws Exception {
                        final PermissionResult permission = new PermissionResult(o.granted, o.shouldShowRequestPermissionRationale, o.name);
                        // Checked in order: granted, then denied with the rationale still allowed,
                        // then denied without rationale, as after the user chose not to be asked
                        // again, which goes to onPermanentlyDenied with the activity.
                        if (o.granted) {
                            callBack.onGranted(permission);
                        } else if (o.shouldShowRequestPermissionRationale) {
                            callBack.onDenied(permission);
                        } else if (!callBack.onPermanentlyDenied(activity, permission)) {
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("PermissionHelper", String.valueOf(throwable.getMessage()), throwable);
                    }
                });
    }
}
