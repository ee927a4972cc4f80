/*
 * Finds or creates a per-app download folder under a cache directory, named from the app's visible
 * label. getDownloadDir uses the external cache when external storage is mounted or not removable
 * and the external cache exists; otherwise it uses the internal cache.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

public class DownloadCacheUtils {
    public static File getDownloadDir(Context context) {
        File cacheDir;
        String appName = getAppName(context);
        // For an app labelled Shop, the folder name is download_Shop.
        String cacheDirName = "download_" + appName;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                || !Environment.isExternalStorageRemovable()) {
            // getExternalCacheDir can return null even when storage is available, so this check
            // sends that case to the internal cache.
            if (context.getExternalCacheDir() != null) {
                cacheDir = new File(context.getExternalCacheDir().getPath(), cacheDirName);
            }else{
                cacheDir = new File(context.getCacheDir().getPath(), cacheDirName);
            }
        } else {
            cacheDir = new File(context.getCacheDir().getPath(), cacheDirName);
        }

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Returns the label resolved through the package manager, which is the name users see and may
     * be localized.
     */
    public static String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationContext().getApplicationInfo();
        PackageManager packageManager = context.getPackageManager();
        return applicationInfo.loadLabel(packageManager).toString();
    }
}
