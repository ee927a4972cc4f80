/*
 * Adds to AesUtil a generator of 16-character keys, each character drawn by SecureRandom from the
 * 62 letters and digits in KEY_CHARS.
 */
package unnamed;

import java.security.SecureRandom;

/**
 * AES/ECB 加解密（与 AesUtil 相同），另可生成随机的动态密钥
 */
public class AesUtils extends AesUtil {

    public static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * 16 位随机字母数字，作 AES-128 密钥
     */
    public static String generateKey() {
        SecureRandom random = new SecureRandom();
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            key.append(KEY_CHARS.charAt(random.nextInt(KEY_CHARS.length())));
        }
        return key.toString();
    }
}
