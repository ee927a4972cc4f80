/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding under the caller's key, and builds a
 * token by splicing a digit string into a random string.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtils {
  public static byte[] encryptAes(String text, String encoding, byte[] key) throws Exception {
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
    IvParameterSpec ivSpec = new IvParameterSpec("ItdzfwvGcrpuLlwz".getBytes());
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
    return cipher.doFinal(text.getBytes(encoding));
  }

  public static String generateToken() {
    try{
      String time = RandomUtils.randomDigits(10);
      String random = RandomUtils.randomString(6);
      int randomIndex = RandomUtils.randomInt(6);
      // The digits go in at the random index, so for random "abcdef" and index 2 the result is
      // "ab" + digits + "cdef".
      return random.substring(0, randomIndex) + time + random.substring(randomIndex);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }

  }
}
