/*
 * Returns a cache subdirectory named download_ plus the app's label and creates it if missing. It
 * goes under the external cache when external storage is mounted or non-removable and that cache
 * exists, and under the internal cache otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import java.io.File;

/**
 * 下载缓存路径，以应用名称区分
 */
public class DownloadCacheDir {

    public static File getDownloadDir(Context context) {
        String formatDirName = "download_" + getAppName(context);
        File dir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ||
                !Environment.isExternalStorageRemovable()) {
            if (context.getExternalCacheDir() != null) {
                dir = new File(
                        context.getExternalCacheDir().getPath(),
                        formatDirName
                );
            } else {
                dir = new File(
                        context.getCacheDir().getPath(),
                        formatDirName
                );
            }
        } else {
            dir = new File(
                    context.getCacheDir().getPath(),
                    formatDirName
            );
        }

        // An existing directory is reused as is, and mkdirs also creates missing parent folders.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 获取应用名称
     */
    public static String getAppName(Context context){
        Context appContext = context.getApplicationContext();
        ApplicationInfo applicationInfo = appContext.getApplicationInfo();
        // An app labelled Notes therefore gets download_Notes.
        return applicationInfo.loadLabel(context.getPackageManager()).toString();
    }
}
