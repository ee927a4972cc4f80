/*
 * Picks app storage locations and does file housekeeping: choosing external or internal files dir,
 * creating files, streaming a response body to disk, extracting a zip into a directory and
 * emptying directories. All methods are static and share no state apart from the log tag. The
 * download helpers fit together: createFile gives an empty file that saveToFile fills, and unzip
 * reads an archive path into a directory that deleteDir can later empty.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

public class FileUtils {
    private static final String FLAG = "SignaturePad";

    /**
     * Resolves a path under the external files dir when storage is mounted, otherwise under the
     * internal files dir. parentDir and fileName are each optional. Missing parent directories are
     * made, and an absent target is created as an empty file, or as a directory when fileName is null.
     */
    public static File getAppFile(Context context, String parentDir, String fileName) {
        File appFilePath = null;
        if (isExternalStorageMounted()) {
            if (parentDir != null) {
                if (fileName == null) {
                    appFilePath = new File(context.getExternalFilesDir(null) + "/" + parentDir);
                } else {
                    appFilePath = new File((context.getExternalFilesDir(null) + "/" + parentDir + "/"
                            + fileName));
                }
            } else {
                if (fileName == null) {
                    appFilePath = context.getExternalFilesDir(null);
                } else {
                    appFilePath = new File((context.getExternalFilesDir(null) + "/" + fileName));
                }
            }
        } else {
            if (parentDir != null) {
                if (fileName == null) {
                    appFilePath = new File(context.getFilesDir() + "/" + parentDir);
                } else {
                    appFilePath = new File(context.getFilesDir() + "/" + parentDir,
                            fileName);
                }
            } else {
                if (fileName == null) {
                    appFilePath = context.getFilesDir();
                } else {
                    appFilePath = new File(context.getFilesDir() + "/"
                            + fileName);
                }
            }
        }
        // The parent is made first so that createNewFile below has a directory to create in; when
        // both arguments are null, appFilePath is the files dir itself and this prepares its
        // parent.
        File parentFile = new File(appFilePath.getParent());
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        // A null fileName means the path names a directory, so it is made with mkdirs; otherwise
        // an empty file is created.
        if (!appFilePath.exists() && fileName == null) {
            appFilePath.mkdirs();
        } else if (!appFilePath.exists()) {
            try {
                appFilePath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Creation failures are only logged; the File is returned either way, so callers must
        // check exists() themselves.
        if (appFilePath != null && !appFilePath.exists()) {
            Log.e(FLAG, "Directory not created");
        }
        return appFilePath;
    }

    public static boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts, so read-only external storage makes getAppFile fall back to
        // internal storage.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * 文件是否存在
     */
    public static boolean exists(String path) {
        // A null or empty path returns false without touching the file system.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isFileExists(String path) {
        return exists(path);
    }

    // 小程序包的文件操作：保存下载内容、解压、删除

    /**
     * 应用私有目录（小程序包放在其下的 hybrid_webapp 中）
     */
    public static File getStorageDir(Context context) {
        return context.getFilesDir();
    }

    /**
     * Any existing file of that name is deleted first, so the result starts empty; an IOException
     * is only printed and the File is still returned, possibly not existing.
     */
    public static File createFile(File dir, String name) {
        File file = new File(dir, name);
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public static boolean saveToFile(File file, ResponseBody body) {
        // Both streams are closed by try-with-resources; the body is copied in 8 KiB chunks.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // A failed copy leaves a partly written file in place.
            return false;
        }
    }

    /**
     * 解压到目录；条目路径不得跳出目标目录
     */
    public static boolean unzip(String zipPath, String dirPath) {
        File dir = new File(dirPath);
        try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(zipPath))) {
            // The trailing separator keeps the prefix check exact: root "/x/web/" does not match
            // "/x/web2/a".
            String root = dir.getCanonicalPath() + File.separator;
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(dir, entry.getName());
                // Entries resolving outside dir, such as "../a", are skipped silently rather than
                // failing the whole unzip.
                if (!target.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parents are made here because a file entry may come before, or without, its
                // directory entry.
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int len;
                    // zip.read returns -1 at the end of the current entry, not of the archive.
                    while ((len = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            }
            // True even when some entries were skipped.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 删除目录下的全部内容（目录本身保留）
     */
    public static void deleteDir(File dir) {
        // listFiles returns null when dir is not a readable directory, which makes this a no-op.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Subdirectories are emptied first because File.delete fails on a non-empty
                // directory; delete results are ignored.
                deleteDir(child);
            }
            child.delete();
        }
    }

    public static boolean deleteFile(File file) {
        return file != null && file.delete();
    }
}
