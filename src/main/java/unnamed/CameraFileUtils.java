/*
 * Holds shared camera storage settings (the external storage root, a mutable file path and a
 * folder name) and deletes files by path.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * 文件工具类.
 */

public class CameraFileUtils {
    public static final File EXTERNAL_STORAGE_DIRECTORY = Environment.getExternalStorageDirectory();
    public static String filePath = "";
    public static String folderName = "JCamera";

    /**
     * Returns false both when nothing exists at the path and when File.delete fails.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }
}
