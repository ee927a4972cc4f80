/*
 * Shows a go-to-settings dialog when a permission is refused, choosing the dialog text by
 * permission. Subclasses must implement onPermissionDenied and may override onPermissionGranted,
 * onPermissionIgnored and shouldSkipPermission, whose defaults do nothing or return false.
 * requestPermission is final and consults only shouldSkipPermission.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.view.View;

/**
 * 权限被拒绝的回调处理。
 */

public abstract class PermissionDeniedHandler {
    public String message = "您没有该权限,请前往设置中心设置";

    public void onPermissionGranted(PermissionResult result) {

    }

    /**
     * 是否跳过该权限，不进行拦截
     *
     * @return true,跳过当前的权限；false，不跳过
     */
    public boolean shouldSkipPermission(PermissionResult result) {
        return false;
    }

    /**
     * Returns true without showing anything when the permission is skipped or the activity is null
     * or finishing; otherwise shows the dialog and returns false.
     */
    public final boolean requestPermission(final Activity activity, final PermissionResult permissionResult) {
        if (shouldSkipPermission(permissionResult) || activity == null || activity.isFinishing()) {
            return true;
        }

        // message is an instance field, so a permission matching no branch reuses whatever text
        // the previous call on this handler chose, or the default text before any match.
        if (Manifest.permission.CAMERA.equals(permissionResult.permission)) {
            message = cameraMessage;
        } else if (Manifest.permission_group.LOCATION.equals(permissionResult.permission)
                || Manifest.permission.ACCESS_FINE_LOCATION.equals(permissionResult.permission)) {
            message = locationMessage;
        } else if (Manifest.permission.CALL_PHONE.equals(permissionResult.permission)) {
            message = callPhoneMessage;
        } else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissionResult.permission)) {
            message = locationMessage;
        } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissionResult.permission)) {
            message = storageMessage;
        } else if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permissionResult.permission)) {
            message = installMessage;
        }

        DialogHelper.showDialog(activity, "", message, "设置", "知道了", new DialogClickListener2() {
            @Override
            public void onEnterClick(View view) {
                // The install-packages permission goes to the unknown-sources settings; every
                // other permission opens the app's settings, passing the current message.
                if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permissionResult.permission)) {
                    SettingsLauncher.openUnknownSourceSettings(activity);
                    return;
                }
                SettingsLauncher.openAppSettings(activity, message);
            }

            @Override
            public void onCancelClick(View view) {
            }
        });

        return false;
    }

    public void onPermissionIgnored(PermissionResult result) {

    }

    /**
     * 用户不允许授权
     *
     * @param result 该权限的描述
     */
    public abstract void onPermissionDenied(PermissionResult result);

    public final String cameraMessage = "请您设置允许APP访问您的相机";
    public final String locationMessage = "请您设置允许APP访问您的位置";
    public final String callPhoneMessage = "请您设置允许APP拨打电话";
    public final String storageMessage = "请您设置允许APP访问存储卡";
    public final String installMessage = "请您设置允许安装未知应用权限";
}
