/*
 * Converts bytes to text in the 64-character alphabet form and back. encode packs each three input
 * bytes into a 24-bit value and emits four alphabet characters. It pads a one- or two-byte tail
 * with '=' and adds a space after every fifteenth full group. decode collects decodeTo's output in
 * memory. decodeTo skips characters up to ' ' between groups, maps each character through
 * decodeChar and writes up to three bytes for each group of four.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Base64编码解码类
 */
public class Base64Util {

    /**
     * 编码表
     */
    public final static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * 编码函数
     */
    public static String encode(byte[] source) {
        int len = source.length;
        StringBuffer dststr = new StringBuffer(source.length * 3 / 2);
        // dstlen is the length covered by whole three-byte groups, and leave is the 0, 1 or 2
        // bytes after it; for 5 bytes, dstlen is 3 and leave is 2.
        int dstlen = (len / 3) * 3;
        int leave = len - dstlen;
        int i;
        int val;
        int linelen = 0;
        for (i = 0; i <= dstlen - 3; ) {
            val = ((source[i++] & 0xff) << 16) | ((source[i++] & 0xff) << 8) | (source[i++] & 0xff);
            dststr.append(alphabet[(val >> 18) & 0x3f]);
            dststr.append(alphabet[(val >> 12) & 0x3f]);
            dststr.append(alphabet[(val >> 6) & 0x3f]);
            dststr.append(alphabet[(val) & 0x3f]);
            // linelen counts groups since the last space. The test sees 14 on the fifteenth group,
            // so a space follows every 60 output characters, and decodeTo skips it again.
            if (linelen++ >= 14) {
                linelen = 0;
                dststr.append(" ");
            }
        }
        // After the loop i equals dstlen, so this branch means leave is 2. For the bytes 0x4D
        // 0x61, val is 0x4D6100, which gives the indexes 19, 22 and 4 and the text "TWE=". The
        // next branch handles leave 1 with two '=' characters, and with leave 0 neither branch
        // matches.
        if (i == dstlen + leave - 2) {
            val = ((source[i] & 0xff) << 16) | ((source[i + 1] & 0xff) << 8);
            dststr.append(alphabet[(val >> 18) & 0x3f]);
            dststr.append(alphabet[(val >> 12) & 0x3f]);
            dststr.append(alphabet[(val >> 6) & 0x3f]);
            dststr.append("=");
        } else if (i == dstlen + leave - 1) {
            val = ((source[i] & 0xff) << 16);
            dststr.append(alphabet[(val >> 18) & 0x3f]);
            dststr.append(alphabet[(val >> 12) & 0x3f]);
            dststr.append("==");
        }

        return dststr.toString();

    }

    /**
     * 解码的函数
     */
    public static int decodeChar(char ch) {
        // Inverse of alphabet: 'A' gives 0, 'a' gives 26 and '0' gives 52. '=' gives 0 so decodeTo
        // can still sum a padded group. Any other character, a space included, throws.
        if (ch >= 'A' && ch <= 'Z') {
            return ch - 'A';
        } else if (ch >= 'a' && ch <= 'z') {
            return ch - 'a' + 26;
        } else if (ch >= '0' && ch <= '9') {
            return ch - '0' + 26 + 26;
        } else if (ch == '+') {
            return 62;
        } else if (ch == '/') {
            return 63;
        } else if (ch == '=') {
            return 0;
        } else {
            throw new RuntimeException("unexpected code: " + ch);
        }
    }

    /**
     * base64解码函数
     */
    public static byte[] decode(String str) {
        ByteArrayOutputStream bout = null;
        try {
            bout = new ByteArrayOutputStream();
            decodeTo(str, bout);
            return bout.toByteArray();
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so callers need no throws clause.
            throw new RuntimeException();
        } finally {
            if (bout != null) {
                try {
                    bout.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void decodeTo(String s, OutputStream out) throws IOException {
        int i = 0;
        int len = s.length();
        while (true) {
            // Whitespace and control characters are skipped only here, before a group. A group's
            // four characters must be adjacent, and if fewer than four remain, charAt throws.
            while (i < len && s.charAt(i) <= ' ') {
                i++;
            }
            if (i == len) {
                break;
            }
            int tri = (decodeChar(s.charAt(i)) << 18) + (decodeChar(s.charAt(i + 1)) << 12) +
                    (decodeChar(s.charAt(i + 2)) << 6) + (decodeChar(s.charAt(i + 3)));
            out.write((tri >> 16) & 255);
            // A third character '=' means the group held one byte, and a fourth '=' means two.
            // Decoding stops after a padded group, so anything after it is ignored. For "TWE=",
            // tri is 0x4D6100 and only 0x4D and 0x61 are written.
            if (s.charAt(i + 2) == '=') {
                break;
            }
            out.write((tri >> 8) & 255);
            if (s.charAt(i + 3) == '=') {
                break;
            }
            out.write(tri & 255);
            i += 4;
        }
    }
}
