/*
 * Base for permission-request callbacks. Subclasses must implement requestSuccess and may override
 * the other hooks. showSettingPermissionDialog picks a message for the refused permission and
 * shows a dialog offering to open the system settings. Cancelling the dialog calls requestFailed.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.wellatra.base.common.dialog.DialogClickListener;

public abstract class PermissionCallback {

    public final String CAMERA = "请您设置允许APP访问您的相机";
    public final String LOCATION = "请您设置允许APP访问您的位置";
    public final String CALL_PHONE = "请您设置允许APP拨打电话";
    public final String READ_DEPOSIT = "请您设置允许APP访问存储卡";
    public final String INSTALL_UNKOWN_APP = "请您设置允许安装未知应用权限";
    /**
     * Mutable: showSettingPermissionDialog overwrites it with the matched constant, and a
     * permission with no match keeps whatever value it last held.
     */
    public String DEFAULT = "您没有该权限,请前往设置中心设置";


    public abstract void requestSuccess(PermissionResult requestResult);

    /**
     * Hook returning false by default; in this class it is only called to build the log line
     * below.
     */
    public boolean requestResult(PermissionResult permissionResult) {
        return false;
    }

    public void requestFailed(PermissionResult permissionResult) {
    }

    public void requsetRefused(PermissionResult permissionResult) {
    }

    /**
     * Returns false when the dialog was shown, and true without showing anything when activity is
     * null, finishing, or the app is not in the foreground.
     */
    public final boolean showSettingPermissionDialog(final Activity activity, final PermissionResult result) {
        Log.d("JaneDoe", "requestResult = " + requestResult(result) + ", activity = " + activity + ", activity.isFinishing = "
                + (activity != null && activity.isFinishing()) + ", !isForeground = " + !ActivityStack.getInstance().isAppForeground());
        if (activity != null && !activity.isFinishing() && ActivityStack.getInstance().isAppForeground()) {
            // Fine location, the location group and coarse location all map to the same LOCATION
            // text.
            if (Manifest.permission.CAMERA.equals(result.permission)) {
                DEFAULT = CAMERA;
            } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(result.permission)
                    || Manifest.permission_group.LOCATION.equals(result.permission)) {
                DEFAULT = LOCATION;
            } else if (Manifest.permission.CALL_PHONE.equals(result.permission)) {
                DEFAULT = CALL_PHONE;
            } else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(result.permission)) {
                DEFAULT = LOCATION;
            } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(result.permission)) {
                DEFAULT = READ_DEPOSIT;
            } else if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(result.permission)) {
                DEFAULT = INSTALL_UNKOWN_APP;
            }
            ListDialog.show(activity, "", DEFAULT, "设置", "知道了", new DialogClickListener() {

                @Override
                public void onEnterClick(View view) {
                    // The install-packages permission opens the unknown-app settings; every other
                    // permission opens the app's settings with the current DEFAULT text.
                    if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(result.permission)) {
                        SettingsNavigator.openUnknownAppSettings(activity);
                    } else {
                        SettingsNavigator.openAppSettings(activity, PermissionCallback.this.DEFAULT);
                    }
                }

                @Override
                public void onCancelClick(View view) {
                    requestFailed(result);
                }
            });
            return false;
        }
        return true;
    }
}
