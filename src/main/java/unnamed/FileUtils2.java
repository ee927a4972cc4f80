package unnamed;

import android.text.TextUtils;

import java.io.File;

/**
 * 文件是否存在
 */
public class FileUtils2 {

    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isFileExists(String path) {
        return exists(path);
    }
}
