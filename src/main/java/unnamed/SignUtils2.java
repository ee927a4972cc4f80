package unnamed;

/**
 * Signs request bodies for the gateways' sign header, and names cached files after their URL.
 */
public class SignUtils2 {

    /**
     * The MD5 (hex) of the content followed by the key (the session's token or secret).
     */
    public static String sign(String content, String key) {
        return DigestUtil.digest(content + key);
    }

    /**
     * A file name for a URL: the MD5 (hex) of the URL.
     */
    public static String toFileName(String url) {
        return DigestUtil.digest(url);
    }
}
