/*
 * Runtime permissions are requested through RxPermissions, and each per-permission outcome is
 * routed to a PermissionCallback. The two request methods send a granted permission to
 * requestSuccess and a denial that still allows a rationale to requestFailed. Any other denial
 * goes to showSettingPermissionDialog. The two rationale methods first check whether everything is
 * already granted, which reports success at once. Otherwise they show an explanation dialog, whose
 * agree button starts the matching request method and whose refuse button reports requsetRefused.
 * Every method does nothing for a null or finishing activity.
 */
package unnamed;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import android.view.View;

import android.app.Activity;

import com.wellatra.base.common.dialog.DialogClickListener;

import java.util.List;

public class PermissionHelper3 {

    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permission) {
        if (null == activity) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }

        // A null callback is logged and the request is dropped, so no permission dialog is shown.
        if (null == callback) {
            Logger3.log("PermissionHelper", "requestPermission callback == null");
            return;
        }

        RxPermissions rxPermissions = new RxPermissions(activity);
        // A failure to set logging is printed, and the request still proceeds.
        try {
            rxPermissions.setLogging(Logger3.isDebug());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // requestEach emits one result per requested permission, so the callback can fire several
        // times with mixed outcomes. Errors are only printed.
        rxPermissions.requestEach(permission)
                .subscribe(y -> {
                    PermissionResult result = new PermissionResult(y.granted, y.shouldShowRequestPermissionRationale, y.name);
                    if (y.granted) {
                        callback.requestSuccess(result);
                    } else if (y.shouldShowRequestPermissionRationale) {
                        callback.requestFailed(result);
                    } else {
                        callback.showSettingPermissionDialog(activity, result);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * The behaviour is the same as requestPermissions. This is the entry point used by
     * requestPermissionsWithRationale.
     */
    public static void requestPermissionsCompat(Activity activity, PermissionCallback callback, String... permission) {
        if (null == activity) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }

        if (null == callback) {
            Logger3.log("PermissionHelper", "requestPermission callback == null");
            return;
        }

        RxPermissions rxPermissions = new RxPermissions(activity);
        try {
            rxPermissions.setLogging(Logger3.isDebug());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        rxPermissions.requestEach(permission)
                .subscribe(y -> {
                    PermissionResult result = new PermissionResult(y.granted, y.shouldShowRequestPermissionRationale, y.name);
                    if (y.granted) {
                        callback.requestSuccess(result);
                    } else if (y.shouldShowRequestPermissionRationale) {
                        callback.requestFailed(result);
                    } else {
                        callback.showSettingPermissionDialog(activity, result);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * @param rationale 权限申请流程中需展示的业务说明
     */
    public static void requestPermissionWithRationale(final Activity activity, final PermissionCallback callback, final String rationale, final String permission) {
        if (null == activity) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }

        RxPermissions rxPermissions = new RxPermissions(activity);
        // An already granted permission skips the dialog and reports success with that
        // permission's name. This method does not check callback for null.
        if (rxPermissions.isGranted(permission)) {
            callback.requestSuccess(new PermissionResult(true, false, permission));
        } else {
            // A null rationale is shown as empty text.
            ListDialog.showDialog(activity, "权限申请说明", rationale == null ? "" : rationale,
                    "同意", "拒绝", new DialogClickListener() {
                        @Override
                        public void onEnterClick(View v) {
                            PermissionHelper3.requestPermissions(activity, callback, permission);
                        }

                        @Override
                        public void onCancelClick(View v) {
                            // A refusal reports a result with no permission name.
                            PermissionResult result = new PermissionResult(false, false, null);
                            callback.requsetRefused(result);
                        }
                    });
        }
    }

    public static void requestPermissionsWithRationale(final Activity activity, final PermissionCallback callback, final List<String> pers, final String... permission) {
        if (null == activity) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        boolean granted = true;
        // The loop stops at the first permission not yet granted. With no permissions passed,
        // granted stays true and success is reported.
        for (int i = 0, len = permission.length; i < len; i++) {
            if (!rxPermissions.isGranted(permission[i])) {
                granted = false;
                break;
            }
        }
        if (granted) {
            // The success result carries a null name, unlike the single-permission path.
            callback.requestSuccess(new PermissionResult(true, false, null));
        } else {
            // The labels are joined with "、". For ["相机", "存储"], the builder yields "、相机、存储", and
            // replaceFirst strips the leading separator to give "相机、存储". A null or empty list
            // leaves the message empty.
            String permitString = "";
            if (pers != null && !pers.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (String tmp : pers) {
                    sb.append("、");
                    sb.append(tmp);
                }
                permitString = sb.toString().replaceFirst("、", "");
            }
            ListDialog.showDialog(activity, "权限申请说明", permitString,
                    "同意", "拒绝", new DialogClickListener() {
                        @Override
                        public void onEnterClick(View v) {
                            PermissionHelper3.requestPermissionsCompat(activity, callback, permission);
                        }

                        @Override
                        public void onCancelClick(View v) {
                            PermissionResult result = new PermissionResult(false, false, null);
                            callback.requsetRefused(result);
                        }
                    });
        }
    }

}
