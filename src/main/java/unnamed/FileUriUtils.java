/*
 * Turns a File into a Uri: a content Uri through FileProvider on API 24 and above, and a file Uri
 * below that. It also offers a check that a path names an existing file with content.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Objects;

/**
 * @function A7.0之后通过FileProvider获取File的Uri
 *
 */
public class FileUriUtils {
    /**
     * 兼容A7.0之前/之后获取File的Uri
     */
    public static Uri getFileUri(Context context, File file) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(file, "file");
        Uri fileUri = null;
        ApplicationInfo info = null;
        // The lookup is needed to read the meta-data. A failure is only logged, which leaves info
        // null.
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24 and above a failed lookup makes the method return null.
            if (info != null) {
                // 通过FileProvider创建一个content类型的Uri
                String authority = info.metaData.getString("PACKAGE_NAME") + ".fileprovider";
                fileUri = FileProvider.getUriForFile(context.getApplicationContext(), authority, file);
            }
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

    /**
     * 判断文件是否存在且文件大小大于0
     *
     * @param filePath 文件路径
     */
    public static boolean isNonEmptyFile(final String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        // A null or empty path, a missing file and a zero-byte file all give false.
        return file.exists() && file.length() > 0;
    }
}
