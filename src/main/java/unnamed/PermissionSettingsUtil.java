/*
 * Sends the user to system screens where permissions for this app can be granted. On one
 * manufacturer, showPermissionSettings opens a vendor permission editor chosen by a version name
 * read through getprop. Otherwise it opens the standard app details page, and any failure to
 * launch becomes a toast. requestUnknownSourcesPermission opens the install-unknown-apps setting
 * on Android 8.0 and later.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PermissionSettingsUtil {

    public static void showPermissionSettings(Activity activity, String errHit) {
        // A null or finishing activity cannot start screens, so nothing happens.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String rom = Build.MANUFACTURER;
        try {
            //针对小米进行清单权限的跳转
            if ("Xiaomi".equals(rom)) {
                openMiuiPermissionEditor(activity);
            } else {
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(localIntent);
            }
        } catch (Exception e) {
            Toast.makeText(activity, errHit, Toast.LENGTH_SHORT).show();
        }
    }


    public static void openMiuiPermissionEditor(Activity activity) {
        Intent intent = null;
        String miuiVersion = getMiuiVersionName();
        // Each recognised version name maps to its own editor; V5 uses the standard details action
        // with a package URI.
        if ("V5".equals(miuiVersion)) {
            Uri uri = Uri.parse("package:" + activity.getApplicationInfo().packageName);
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
        } else if ("V6".equals(miuiVersion) || "V7".equals(miuiVersion)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.putExtra("extra_pkgname", activity.getPackageName());
        } else if ("V8".equals(miuiVersion) || "V9".equals(miuiVersion)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", activity.getPackageName());
        }
        activity.startActivity(intent);
    }

    /**
     * Returns true only when the activity is null or finishing. Otherwise it returns false whether
     * or not a screen was opened, since below API 26 nothing is launched. Any result comes back in
     * onActivityResult under request code 10086.
     */
    public static boolean requestUnknownSourcesPermission(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            int systemVersion = Build.VERSION.SDK_INT;
            if (systemVersion >= Build.VERSION_CODES.O) {
                Uri packageURI = Uri.parse("package:" + activity.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                activity.startActivityForResult(intent, 10086);
            }
            return false;
        }
        return true;
    }


    public static String getMiuiVersionName() {
        BufferedReader reader = null;
        Process p = null;
        try {
            // Returns the first line getprop prints for the property, or null if the command
            // cannot be run.
            p = Runtime.getRuntime().exec( "getprop " + "ro.miui.ui.version.name");
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            String line = reader.readLine();
            reader.close();
            return line;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (p != null) {
                p.destroy();
            }
        }
        return null;
    }
}
