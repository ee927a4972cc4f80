package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * The file steps of saving a bitmap: the file of a path, making its folder and a fresh file, and
 * closing the stream quietly.
 */
public class BitmapFileHelper {

    /** The app's folder for the photos it takes. */
    public static String getImageDir(android.content.Context context) {
        File dir = new File(context.getFilesDir(), "images");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    /** Creates the file's folder and an empty file in place of any old one; false when it can't. */
    public static boolean prepareFile(File file) {
        if (file == null) {
            return false;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try {
            return (!file.exists() || file.delete()) && file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
