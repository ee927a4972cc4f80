package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's own picture folder (its external files' Pictures folder, or its files folder where no
 * external storage is mounted), made on first use.
 */
public class FileDirUtils {

    public static File getImageDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        return dir;
    }
}
