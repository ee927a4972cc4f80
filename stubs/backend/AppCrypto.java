package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend (not the app's code): the server side of the app's
 * unnamed.AesUtil (AES/ECB/PKCS5Padding, Base64 text) and of its sign(data1, data2, key),
 * step for step, with DigestUtil.digest taken as lower-case hex MD5 and ByteCodec as plain Base64.
 */
public final class AppCrypto {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private AppCrypto() {
    }

    /** As AesUtil.sign: sorted, encrypted and digested in the same order. */
    public static String sign(String data1, String data2, String key) {
        String sign = sorted(data1 + data2);
        sign = encrypt(sign, key);
        sign += encrypt(data1, key) + encrypt(data2, key);
        sign = encrypt(sorted(sign), key);
        sign = md5(sorted(sign) + data1);
        sign = md5(sorted(sign) + data2);
        return sign.replaceAll("0", "").replaceAll("9", "h").replaceAll("e", "k");
    }

    /** As AesUtil.encrypt: "" for empty content, null when the key is unusable. */
    public static String encrypt(String content, String key) {
        if (content == null || content.isEmpty()) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(content)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Random letters and digits; 16 of them make an AES-128 key. */
    public static String random(int length) {
        StringBuilder s = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            s.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
        return s.toString();
    }

    public static int randomInt(int bound) {
        return RANDOM.nextInt(bound);
    }

    private static String sorted(String s) {
        char[] c = s.toCharArray();
        Arrays.sort(c);
        return String.valueOf(c);
    }
}
