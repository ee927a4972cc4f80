package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class FileUtils {
    private static final String FLAG = "SignaturePad";

    /**
     * Resolves a path under the external files dir when storage is mounted, otherwise under the
     * internal files dir. parentDir and fileName are each optional. Missing parent directories are
     * made, and an absent target is created as an empty file, or as a directory when fileName is null.
     */
    public static File getAppFile(Context context, String parentDir, String fileName) {
        File appFilePath = null;
        if (isExternalStorageMounted()) {
            if (parentDir != null) {
                if (fileName == null) {
                    appFilePath = new File(context.getExternalFilesDir(null) + "/" + parentDir);
                } else {
                    appFilePath = new File((context.getExternalFilesDir(null) + "/" + parentDir + "/"
                            + fileName));
                }
            } else {
                if (fileName == null) {
                    appFilePath = context.getExternalFilesDir(null);
                } else {
                    appFilePath = new File((context.getExternalFilesDir(null) + "/" + fileName));
                }
            }
        } else {
            if (parentDir != null) {
                if (fileName == null) {
                    appFilePath = new File(context.getFilesDir() + "/" + parentDir);
                } else {
                    appFilePath = new File(context.getFilesDir() + "/" + parentDir,
                            fileName);
                }
            } else {
                if (fileName == null) {
                    appFilePath = context.getFilesDir();
                } else {
                    appFilePath = new File(context.getFilesDir() + "/"
                            + fileName);
                }
            }
        }
        // Parent directories must exist first, because createNewFile does not make them.
        File parentFile = new File(appFilePath.getParent());
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        if (!appFilePath.exists() && fileName == null) {
            appFilePath.mkdirs();
        } else if (!appFilePath.exists()) {
            try {
                appFilePath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Checked again because a failed createNewFile only prints its error.
        if (appFilePath != null && !appFilePath.exists()) {
            Log.e(FLAG, "Directory not created");
        }
        return appFilePath;
    }

    /**
     * Only MEDIA_MOUNTED counts, so a read-only mount falls back to internal storage.
     */
    public static boolean isExternalStorageMounted() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * 文件是否存在
     */
    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isFileExists(String path) {
        return exists(path);
    }
}
