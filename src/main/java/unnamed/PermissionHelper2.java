package unnamed;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import io.reactivex.functions.Consumer;

public class PermissionHelper2 {

    /**
     * Without a callback nothing is requested; the call is only logged.
     */
    public static void requestPermissions(final FragmentActivity activity, final PermissionCallback callBack, String... permissions) {
        if (callBack == null) {
            LogUtils.logTagged("PermissionHelper", "requestPermission callback == null");
            return;
        }
        jw rxPermissions = new jw(activity);
        rxPermissions.a(LogUtils.isLogOpen());
        rxPermissions.e(permissions)
                .subscribe(new Consumer<iw>() {
                    @Override
                    public void accept(iw o) throws Exception {
                        // Exactly one callback runs per result, tried in order: onGranted, then
                        // onDenied, else onPermanentlyDenied. The return value of
                        // onPermanentlyDenied is ignored.
                        final PermissionResult permission = new PermissionResult(o.b, o.c, o.a);
                        if (o.b) {
                            callBack.onGranted(permission);
                        } else if (o.c) {
                            callBack.onDenied(permission);
                        } else if (!callBack.onPermanentlyDenied(activity, permission)) {
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged; the callback never hears of them.
                        Log.e("PermissionHelper", throwable.getMessage());
                    }
                });
    }
}
