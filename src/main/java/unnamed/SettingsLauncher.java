/*
 * Opens system settings screens for the current app. On API 26 and later it can open the
 * unknown-sources install page. It can also open the app's permission or details page, picking a
 * MIUI permission editor on Xiaomi devices. The MIUI version is read from a system property
 * through a getprop process. Every entry point does nothing when the activity is null or
 * finishing.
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

public class SettingsLauncher {

    private static final String K_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    // 打开"允许安装未知来源"设置页，activity 不可用时返回 true
    public static boolean openUnknownSourceSettings(Activity activity) {
        // Below API 26 no screen opens, yet false is still returned, the same as when the page is
        // launched.
        if (activity == null || activity.isFinishing())
            return true;

        if (Build.VERSION.SDK_INT >= 26) {
            Uri packageUri = Uri.parse("package:" + activity.getPackageName());
            // 10086 is the request code this activity will receive in onActivityResult.
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri), 10086);
        }

        return false;
    }

    /**
     * 跳转到应用设置界面
     */
    public static void openAppSettings(Activity activity, String notice) {

        if (activity == null || activity.isFinishing())
            return;

        String manufacturer = Build.MANUFACTURER;

        // Any exception while building or starting the intent, such as no activity matching it,
        // becomes a short toast of the notice text.
        try {
            if ("Xiaomi".equals(manufacturer)) {// 小米
                openMiuiPermissionEditor(activity);
            } else {
                Intent packetIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                packetIntent.setData(uri);

                activity.startActivity(packetIntent);
            }
        } catch (Exception e) {
            Toast.makeText(activity, notice, Toast.LENGTH_SHORT).show();
        }
    }

    public static String getMiuiVersion() {
        String line;
        BufferedReader input = null;
        Process p = null;

        try {
            // Runs getprop and keeps only the first output line; an IOException leads to a null
            // return.
            p = Runtime.getRuntime().exec("getprop " + K_MIUI_VERSION_NAME);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            // The reader is closed here and again in finally; closing a BufferedReader a second
            // time has no effect.
            input.close();
            return line;
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The child process is destroyed whether or not the read succeeded.
            if (p != null) {
                p.destroy();
            }
        }
        return null;
    }

    public static void openMiuiPermissionEditor(Activity activity) {
        Intent intent = null;
        String version = getMiuiVersion();
        // V5 to V9 must match exactly, V10 to V12 ignore case, and any value starting with V12
        // also matches. String.valueOf turns a null version into the text "null", so startsWith
        // cannot throw.
        if ("V5".equals(version)) {

            Uri packageURI = Uri.parse("package:" + activity.getApplicationInfo().packageName);
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);

        } else if ("V6".equals(version) || "V7".equals(version)) {

            // V6 and V7 use a different editor activity than V8 and later; both pass the package
            // name in extra_pkgname.
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.putExtra("extra_pkgname", activity.getPackageName());

        } else if ("V8".equals(version) || "V9".equals(version) || "V10".equalsIgnoreCase(version) || "V11".equalsIgnoreCase(version) || "V12".equalsIgnoreCase(version) || String.valueOf(version).startsWith("V12")) {

            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", activity.getPackageName());

        }

        activity.startActivity(intent);
    }
}
