/*
 * File helpers that choose between app-specific external storage and internal storage, and make
 * sure the requested file or folder exists.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class StorageUtils {

    /**
     * Evaluated once, when the class loads.
     */
    public static final String EXTERNAL_ROOT = Environment.getExternalStorageDirectory()
            .getAbsolutePath();

    /**
     * Any state other than MEDIA_MOUNTED, read-only included, counts as not mounted.
     */
    public static boolean isExternalStorageMounted() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * The base is getExternalFilesDir(null) when storage is mounted, otherwise getFilesDir();
     * folder and name are appended when non-null. Example: folder "sign" and name "a.png" on
     * internal storage give <filesDir>/sign/a.png, with the sign folder created and an empty file
     * made. A null name means the caller wants a directory.
     */
    public static File getOrCreateFile(Context context, String folder, String name) {
        File file;
        if (isExternalStorageMounted()) {
            if (folder != null) {
                if (name == null) {
                    file = new File(context.getExternalFilesDir(null) + "/" + folder);
                } else {
                    file = new File(context.getExternalFilesDir(null) + "/" + folder + "/" + name);
                }
            } else {
                if (name == null) {
                    file = context.getExternalFilesDir(null);
                } else {
                    file = new File(context.getExternalFilesDir(null) + "/" + name);
                }
            }
        } else {
            if (folder != null) {
                if (name == null) {
                    file = new File(context.getFilesDir() + "/" + folder);
                } else {
                    file = new File(context.getFilesDir() + "/" + folder, name);
                }
            } else {
                if (name == null) {
                    file = context.getFilesDir();
                } else {
                    file = new File(context.getFilesDir() + "/" + name);
                }
            }
        }
        // When folder and name are both null, file is the base directory itself, and this step
        // creates its parent.
        File parent = new File(file.getParent());
        if (!parent.exists()) {
            parent.mkdirs();
        }
        if (!file.exists()) {
            try {
                // A null name means the path is a folder, so directories are made instead of an
                // empty file.
                if (name == null) {
                    file.mkdirs();
                } else {
                    file.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (file != null && !file.exists()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return file;
    }
}
