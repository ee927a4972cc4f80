/*
 * Reports whether external storage is mounted and resolves named directories under the app's files
 * directory.
 */
package unnamed;

import android.os.Environment;

import com.wellatra.base.BaseApplication;

import java.io.File;

/**
 * 外部存储
 */
public class SdCardUtils {

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 应用外部存储下的目录（不存在时创建）
     */
    public static String getDirPath(String name) {
        File root = BaseApplication.getInstance().getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files directory is used instead.
        if (root == null) {
            root = BaseApplication.getInstance().getFilesDir();
        }
        File dir = new File(root, name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
