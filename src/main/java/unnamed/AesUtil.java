/*
 * Builds a signature from two strings and a key by chaining AES encryption, character sorting and
 * DigestUtil digests, and also offers plain AES encryption and decryption of text. All three
 * methods share the one static cipher: each call re-initialises it with its own mode and key
 * before use, so a call depends on no earlier call's setup. encrypt and decrypt report any failure
 * by returning null after printing the stack trace.
 */
package unnamed;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    /**
     * Created once when the class loads; if getInstance fails it stays null, and every encrypt or
     * decrypt call then fails inside its try block and returns null.
     */
    public static Cipher cipher;

    static {
        try {
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorting characters makes each stage depend only on which characters occur, not on their
     * order, so swapping data1 and data2 gives the same first stage.
     */
    public static String sign(String data1, String data2, String key) {
        String sign = "";
        //拼接后加密
        String str = data1 + data2;
        char[] c1 = str.toCharArray();
        Arrays.sort(c1);
        sign = String.valueOf(c1);
        sign = encrypt(sign, key);
        // A key that cannot encrypt fails the signing here, instead of signing the text "null".
        if (sign == null) {
            throw new IllegalStateException("AES key unusable");
        }
        //加密拼接
        sign += (encrypt(data1, key) + encrypt(data2, key));
        char[] c2 = sign.toCharArray();
        Arrays.sort(c2);
        sign = String.valueOf(c2);
        sign = encrypt(sign, key);
        //再次加密和排序
        char[] c3 = sign.toCharArray();
        Arrays.sort(c3);
        sign = String.valueOf(c3);
        sign = DigestUtil.digest(sign + data1);
        //排序摘要拼接
        char[] c4 = sign.toCharArray();
        Arrays.sort(c4);
        sign = String.valueOf(c4);
        sign = DigestUtil.digest(sign + data2);
        //替换整理
        sign = sign.replaceAll("0", "").replaceAll("9", "h").replaceAll("e", "k");
        return sign;
    }

    /**
     * The key's UTF-8 bytes are the AES key, so they must total 16, 24 or 32 bytes; a 16-character
     * ASCII key gives AES-128, while any other length makes init throw and the method return null.
     */
    public static String encrypt(String content, String key) {
        if (StringUtils2.isEmpty(content)) {
            return "";
        }

        String result = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            byte[] encryptedData = cipher.doFinal(content.getBytes("UTF-8"));
            result = ByteCodec.getEncoder().encode(encryptedData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Reverses encrypt: decodes with ByteCodec, decrypts and strips padding, then reads the bytes
     * as UTF-8; a wrong key or damaged input usually fails padding checks and yields null.
     */
    public static String decrypt(String content, String key) {
        String result = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decryptedData = cipher.doFinal(ByteCodec.getDecoder().decode(content));
            result = new String(decryptedData, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


}
