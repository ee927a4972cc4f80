/*
 * Static file helpers: recursive directory clearing, single-file deletion, creating empty files,
 * extracting a zip archive into a directory, and streaming an OkHttp response body into a file.
 * The methods that delete or unzip are synchronized on the class, so they do not run at the same
 * time as each other.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

public class FileUtil {
    /**
     * 递归清理文件夹下所有文件
     */
    public static synchronized int deleteDirectoryContents(File directory) {
        // Counts every file and subdirectory it deletes but keeps the directory itself. Example:
        // a/x.txt and y.txt give 1 for x, 1 for a once it is empty, and 1 for y, so 3 in all.
        int count = 0;
        File[] fileList = directory.listFiles();
        // listFiles returns null for a missing path or a non-directory, which yields 0.
        if (fileList != null) {
            for (File file : fileList) {
                // Recurse into directories
                if (file.isDirectory()) {
                    count += deleteDirectoryContents(file);
                }
                // Delete both files and (now empty)directories.
                if (file.delete()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 删除指定路径文件
     */
    public static synchronized boolean deleteFile(File file) {
        // Returns false both for a missing file and for a failed delete.
        if (file != null && file.exists()) {
            return file.delete();
        } else {
            return false;
        }
    }

    public static File getFilesDir(Context context) {
        return context.getFilesDir();
    }

    /**
     * 创建file
     *
     * @param dir  dir
     * @param name name
     */
    public static File createFile(File dir, String name) {
        File file = new File(dir, name);
        // Any existing file is removed first, so the result starts empty. An IOException is only
        // printed, so the returned File may not exist.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }



    /**
     * 解压到指定目录
     */
    public static synchronized void unzipFile(String zipName, String outPath) {
        ZipInputStream inZip = null;
        try {
            // An unreadable zip is logged and the method returns without creating anything.
            inZip = new ZipInputStream(new FileInputStream(zipName));
        } catch (Exception e) {
            Log.i("HbFileUtil", "HbFileUtil.inZip.e = " + e.getMessage());
            e.printStackTrace();
        }
        if (inZip == null) {
            Log.i("HbFileUtil", "HbFileUtil.inZip.isNull");
            return;
        }
        ZipEntry zipEntryIn;
        try {
            while ((zipEntryIn = inZip.getNextEntry()) != null) {
                String fileName = zipEntryIn.getName();
                if (zipEntryIn.isDirectory()) {
                    // Directory entries end in a separator, which is dropped before the path is
                    // built.
                    fileName = fileName.substring(0, fileName.length() - 1);
                    File dir = new File(outPath + File.separator + fileName);
                    // Entries whose canonical path leaves outPath, such as "../x", are skipped
                    // rather than written.
                    if (!isWithinDir(outPath, dir)) {
                        continue;
                    }
                    dir.mkdirs();
                } else {
                    if (!isWithinDir(outPath, new File(outPath + File.separator + fileName))) {
                        continue;
                    }
                    // Parent folders of a file entry are created before the file itself.
                    int separatorIndex = fileName.lastIndexOf(File.separator);
                    if (separatorIndex != -1) {
                        String subFile = fileName.substring(0, separatorIndex);
                        File dir = new File(outPath + File.separator + subFile);
                        dir.mkdirs();
                    }
                    File out = new File(outPath + File.separator + fileName);
                    out.createNewFile();
                    FileOutputStream fos = new FileOutputStream(out);
                    try {
                        byte[] buffers = new byte[1024];
                        int len;
                        // Reading from inZip stops at the end of the current entry, so each output
                        // file gets only its own bytes.
                        while ((len = inZip.read(buffers)) != -1) {
                            fos.write(buffers, 0, len);
                            fos.flush();
                        }
                    } finally {
                        fos.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("HbFileUtil", "HbFileUtil.unZip.e = " + e.getMessage());
        } finally {
            try {
                inZip.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private static boolean isWithinDir(String outPath, File file) throws IOException {
        // A separator is added to both sides so that a sibling such as /data/outer/a does not pass
        // as inside /data/out/; outPath itself passes.
        String base = new File(outPath + File.separator).getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return (file.getCanonicalPath() + File.separator).startsWith(base);
    }

    /**
     * Copies the body to the file in 1 KB chunks. It returns true after a full copy, and false if
     * reading or writing throws an IOException.
     */
    public static boolean writeResponseToFile(File targetFile, ResponseBody responseBody) {
        InputStream is = null;
        byte[] buf = new byte[1024];
        int len;
        OutputStream os = null;
        try {
            is = responseBody.byteStream();
            os = new FileOutputStream(targetFile);
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            os.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (is != null) is.close();
                if (os != null) os.close();
            } catch (IOException e) {
                return false;
            }
        }
    }
}
