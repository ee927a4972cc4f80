/*
 * Builds a signature string: it sorts the characters of key, version and app id, digests them,
 * appends the timespan, sorts and digests again, then removes and swaps certain characters.
 */
package unnamed;

import java.util.Arrays;

public class SignatureHelper extends AesUtils {
    public static String buildSignature(final String aesKey, final String version, final String appId, final long timespan) {
        final char[] key = (aesKey + version + appId).toCharArray();
        Arrays.sort(key);
        final char[] t = (DigestUtil.digest(String.valueOf(key)) + timespan).toCharArray();
        Arrays.sort(t);
        return DigestUtil.digest(String.valueOf(t))
                .replaceAll("0", "")
                .replaceAll("9", "h")
                .replaceAll("e", "k");
    }
}
