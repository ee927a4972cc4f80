/*
 * Shows a dialog that sends the user to system settings after a permission is denied, choosing a
 * hint text by permission name. Subclasses receive request outcomes through requestSuccess and the
 * optional requestFailed, requestResult and requsetRefused hooks, and requestResult returning true
 * suppresses the dialog.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.wellatra.base.common.dialog.DialogClickListener;

public abstract class PermissionTipHelper {

    public final String CAMERA = "请您设置允许APP访问您的相机";
    public final String LOCATION = "请您设置允许APP访问您的位置";
    public final String CALL_PHONE = "请您设置允许APP拨打电话";
    public final String READ_DEPOSIT = "请您设置允许APP访问存储卡";
    public final String INSTALL_UNKOWN_APP = "请您设置允许安装未知应用权限";
    /**
     * Not final: showSettingPermissionDialog overwrites it with the matched hint. An instance
     * therefore keeps the last matched text for later calls whose permission matches none of the
     * branches.
     */
    public String DEFAULT = "您没有该权限,请前往设置中心设置";

    public void requestFailed(PermissionInfo info) {

    }

    public abstract void requestSuccess(PermissionInfo info);

    /**
     * Returns false by default, which lets showSettingPermissionDialog proceed; an override
     * returning true makes it skip the dialog and return true.
     */
    public boolean requestResult(PermissionInfo info) {
        return false;
    }

    public void requsetRefused(PermissionInfo info) {

    }

    /**
     * Shows a dialog leading to the settings page for a denied permission.
     *
     * @return false if the dialog was shown, true otherwise
     */
    public final boolean showSettingPermissionDialog(Activity context, PermissionInfo info) {
        // The dialog is shown only for a live, not-finishing activity and only when AppConfig
        // allows dialogs; any failed check returns true.
        if (!requestResult(info) && context != null && !context.isFinishing() && AppConfig.getInstance().canShowDialog()) {
            // Pick the hint text that matches the denied permission
            if (Manifest.permission.CAMERA.equals(info.permission)) {
                DEFAULT = CAMERA;
            } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(info.permission)) {
                DEFAULT = LOCATION;
            } else if (Manifest.permission.CALL_PHONE.equals(info.permission)) {
                DEFAULT = CALL_PHONE;
            } else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(info.permission)) {
                // Coarse and fine location share the same hint.
                DEFAULT = LOCATION;
            } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(info.permission)) {
                DEFAULT = READ_DEPOSIT;
            } else if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(info.permission)) {
                DEFAULT = INSTALL_UNKOWN_APP;
            }
            DialogUtils.showCommonDialog(context,"",DEFAULT,"设置","知道了",new DialogClickListener(){
                @Override
                public void onEnterClick(View button) {
                    // The install-packages permission opens its own settings page. Any other
                    // permission opens the general permission settings with the chosen hint text.
                    if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(info.permission)) {
                        SettingsNavigator.openInstallUnknownAppSettings(context);
                    } else {
                        SettingsNavigator.openPermissionSettings(context, DEFAULT);
                    }
                }
                @Override
                public void onCancelClick(View button) {

                }
            });
            return false;
        }
        return true;
    }

}
