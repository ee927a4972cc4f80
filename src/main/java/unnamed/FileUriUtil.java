package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.File;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 文件写入
 */
public class FileUriUtil {

    /**
     * 在文件末尾追加一行
     */
    public static void writeToFile(String path, String content) {
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(path, true))) {
            writer.write(content);
            writer.newLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Uri getUriForFile(Context context, File file) {
        return FileUriUtils.getFileUri(context, file);
    }
}
