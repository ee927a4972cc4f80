package unnamed;

import java.io.File;

/**
 * The size of a file in bytes; 0 for a missing path.
 */
public class FileSizeUtils {

    public static long getFileSize(String path) {
        if (path == null) {
            return 0;
        }
        File file = new File(path);
        return file.isFile() ? file.length() : 0;
    }
}
