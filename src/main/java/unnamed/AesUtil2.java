/*
 * Encrypts and decrypts UTF-8 strings with AES in ECB mode with PKCS5 padding, and turns
 * ciphertext into text and back with CodecProvider. Both methods share one static Cipher and
 * initialise it again on every call. On any exception the stack trace is printed and null is
 * returned.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil2 {

    public static Cipher cipher;
    static {
        try {
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String decrypt(String encryptedData, String decryptKey) {
        String decryptedData = null;

        try {
            // The key's UTF-8 bytes are used as the AES key unchanged, so there must be 16, 24 or
            // 32 of them; any other length makes init throw, and the result is then null.
            SecretKeySpec secretKeySpec = new SecretKeySpec(decryptKey.getBytes("UTF-8"), "AES");
            cipher.init(2, secretKeySpec);
            byte[] encryptedIvTextBytes = CodecProvider.decoder().decode(encryptedData);
            byte[] decryptedBytes = cipher.doFinal(encryptedIvTextBytes);
            decryptedData = new String(decryptedBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decryptedData;
    }

    public static String encrypt(String data, String encryptKey) {
        if (StringUtils.isEmpty(data)) {
            return "";
        }
        String encryptedText = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(encryptKey.getBytes("UTF-8"), "AES");
            cipher.init(1, secretKeySpec);
            byte[] encryptedTextBytes = cipher.doFinal(data.getBytes("UTF-8"));
            encryptedText = CodecProvider.encoder().encode(encryptedTextBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedText;
    }
}
