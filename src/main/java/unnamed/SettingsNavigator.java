/*
 * Opens this app's own system settings screens: the app-details page, with an optional toast
 * first, and the install-unknown-apps page. Every other public method here delegates to
 * openAppSettings or openUnknownAppSettings, so a change to either of those two reaches all of its
 * aliases.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 打开系统设置：应用详情（权限）页与安装未知应用页；message 不为空时先提示
 */
public class SettingsNavigator {

    public static void openAppSettings(Context context, String message) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one skips the toast; the
        // settings screen opens in every case.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        // The "package:" URI scopes the details screen to this app rather than the general apps
        // list.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK lets startActivity work when the context is not an Activity, for example an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openPermissionSettings(Context context, String message) {
        openAppSettings(context, message);
    }

    public static void openSettings(Context context, String message) {
        openAppSettings(context, message);
    }

    public static void navigateToSettings(Context context, String message) {
        openAppSettings(context, message);
    }

    public static void openUnknownAppSettings(Context context) {
        // Same package scoping and NEW_TASK flag as openAppSettings, but this opens the screen
        // that allows this app to install unknown apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openInstallUnknownAppSettings(Context context) {
        openUnknownAppSettings(context);
    }
}
