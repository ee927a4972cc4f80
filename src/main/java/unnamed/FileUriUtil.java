package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Files the app writes and hands on: a line appended to a text file, and the Uri of a file.
 */
public class FileUriUtil {

    /**
     * Appends the text and a line break to the file; a failed write is only printed.
     */
    public static void writeToFile(String path, String text) {
        try (FileWriter writer = new FileWriter(path, true)) {
            writer.write(text);
            writer.write("\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Uri getUriForFile(Context context, File file) {
        return FileUriUtils.getFileUri(context, file);
    }
}
