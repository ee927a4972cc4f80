package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class FileMd5Util {

    /**
     * 计算文件的MD5值，包括大文件
     *
     * @param file 待计算文件
     * @return 文件的MD5，如果文件不存在或发生异常，返回null
     */
    public static String computeFileMd5(File file) {
        // Missing paths and directories yield null, as does any read error.
        if(!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream in = null;
        byte[] buffer = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reading 1024-byte chunks keeps memory use fixed for any file size.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
        // Signum 1 makes the digest a positive number, so the hex has no minus sign; %032x keeps
        // the leading zeros of the 32-digit hex.
        return String.format("%032x", new BigInteger(1, digest.digest()));
    }
}
