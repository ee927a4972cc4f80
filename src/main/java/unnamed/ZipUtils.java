package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks a zip archive.
 */
public class ZipUtils {

    /**
     * Unpacks zipPath into outDir; returns the name of the archive's first entry (its top folder),
     * or "" when the archive cannot be read or an entry would land outside outDir.
     */
    public static String unzip(String zipPath, String outDir) {
        String first = "";
        File root = new File(outDir);
        try (ZipFile zip = new ZipFile(zipPath)) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                File target = new File(root, entry.getName());
                if (!target.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
                    return "";
                }
                if (first.isEmpty()) {
                    first = entry.getName().split("/")[0];
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            return "";
        }
        return first;
    }
}
