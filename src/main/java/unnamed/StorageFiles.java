/*
 * Resolves a file or directory under the app's external files directory when external storage is
 * mounted, and under the internal files directory otherwise. Missing parent directories are
 * created. A null fileName yields a directory, which is created; otherwise an empty file is
 * created. For example, dirName "logs" and fileName "a.txt" give logs/a.txt under the chosen root.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 存储类
 */
public class StorageFiles {
    //判断外部存储是否可用
    public static boolean isExternalStorageMounted() {
        // MEDIA_MOUNTED means the external storage can be read and written.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            return true;
        return false;
    }
    public static File getOrCreateFile(Context context, String dirName, String fileName) {
        File file = null;
        if (isExternalStorageMounted()) {
            if (dirName != null) {
                if (fileName == null) {
                    file = new File(context.getExternalFilesDir(null) + "/" + dirName);
                } else file = new File(context.getExternalFilesDir(null) + "/" + dirName + "/" + fileName);
            } else {
                if (fileName == null) {
                    file = context.getExternalFilesDir(null);
                } else file = new File(context.getExternalFilesDir(null) + "/" + fileName);
            }
        } else {
            if (dirName != null) {
                if (fileName == null) {
                    file = new File(context.getFilesDir() + "/" + dirName);
                } else file = new File(context.getFilesDir() + "/" + dirName, fileName);
            } else {
                if (fileName == null) {
                    file = context.getFilesDir();
                } else file = new File(context.getFilesDir() + "/" + fileName);
            }
        }
        // With both names null, file is the root files directory itself, and this step makes that
        // directory's parent.
        File dirFile = new File(file.getParent());
        if (!dirFile.exists()){
            dirFile.mkdirs();
        }

        if (!file.exists()) {
            // A null fileName means the result is a directory, so mkdirs is used instead of
            // createNewFile.
            if (fileName == null) file.mkdirs();
            else try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (file != null) {
            if (!file.exists()) {
                // A failed create is only logged; the File is still returned.
                Log.e("SignaturePad", "Directory not created");
            }
        }
        return file;
    }

}
