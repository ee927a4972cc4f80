/*
 * Finds and creates app directories and files, on external storage when it is mounted and
 * otherwise in the context's cache directory. The database directory is worked out once and cached
 * in a static field. appContext chooses the folder name and, when storage is unmounted, supplies
 * the cache directory.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 管理、处理SDK或App 在SDCard上的文件
 */
public class StorageUtils2 {

    public static final String SEPARATOR = File.separator;

    public static Context appContext;

    public static File databaseDir = null;

    /**
     * 获取数据库存储路径
     */
    public static File getDatabaseDir() {
        if (databaseDir == null) {
            databaseDir = getOrCreateDir(appContext, getAppName() + SEPARATOR + "database");
        }

        return databaseDir;
    }

    public static File getOrCreateDir(Context context, String subPath) {
        File file;
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(context.getCacheDir(), subPath);
        } else {
            file = new File(Environment.getExternalStorageDirectory(), subPath);
        }

        if (!file.exists()) {
            // The result of mkdirs is not checked, so the returned File may not exist if creation
            // fails.
            file.mkdirs();
        }

        return file;
    }

    /**
     * 获取文件夹下的文件,如果没有则新建
     */
    public static File getOrCreateFile(File parentDir, String subFileName) {
        File file = new File(parentDir, subFileName);

        try {
            if (!file.exists()) {
                // Creation errors are only logged, and the File is returned either way.
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }

    public static String getAppName() {
        if (appContext != null) {
            return "chuanglan";
        } else {
            return "example_app";
        }
    }


}
