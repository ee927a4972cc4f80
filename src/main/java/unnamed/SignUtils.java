/*
 * Static helpers that prepare request data: MD5 and HMAC-SHA1 digests, sorted-parameter signing,
 * AES-CBC encryption, gzip compression and flattening of record lists into nested JSON arrays.
 * signParams builds on hmacSha1, and the other helpers stand alone. md5, hmacSha1 and aesEncrypt
 * catch and print their exceptions and return an empty string or null instead of throwing.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;

public class SignUtils {
    public static String md5(String str) {
        // Input that StringUtils.isEmpty accepts returns "" without being hashed.
        if (StringUtils.isEmpty(str)) {
            return "";
        }
        try {
            // getBytes() here uses the platform's default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes());
            String result = "";
            for (byte element : digest) {
                // Masking with 255 maps the signed byte to 0..255, and a one-digit result is
                // padded: byte 10 gives "a" and then "0a". The 16-byte digest therefore always
                // becomes 32 lowercase hex digits.
                String hex = Integer.toHexString(element & 255);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                result = result + hex;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String hmacSha1(String value, String key) {
        String result = null;
        try {
            // Key and value are both encoded as UTF-8, and the 20-byte HMAC-SHA1 output is
            // Base64-encoded by Base64Util.
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(secretKey);
            byte[] text = value.getBytes("UTF-8");
            result = Base64Util.encode(mac.doFinal(text));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception leaves result null, so null is returned.
        if (result != null) {
            return new String(result);
        }
        return null;
    }

    public static String signParams(Map<String, Object> params, String appSecret) {
        // Keys are sorted in natural String order, "sign" is skipped, and each key is followed
        // directly by its value. For example, {b=2, a=1, sign=x} yields "a1b2", which is then
        // HMAC-signed with appSecret; a null value is appended as "null".
        Set<String> keySets = new TreeSet<>(params.keySet());
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : keySets) {
            if (!s.equals("sign")) {
                stringBuilder.append(s);
                stringBuilder.append(params.get(s));
            }
        }
        return hmacSha1(stringBuilder.toString(), appSecret);
    }

    public static JSONArray toJsonArray(List<ItemRecord> request) {
        JSONArray firstNode = new JSONArray();
        // Each record becomes one inner array of 23 values in column order. Columns 15, 16 and 22
        // go through String.valueOf, so a null there becomes the text "null".
        for (int i = 0; i < request.size(); ++i) {
            ItemRecord temp = request.get(i);
            JSONArray secondNode = new JSONArray();
            try {
                secondNode.put(temp.column1);
                secondNode.put(temp.column2);
                secondNode.put(temp.column3);
                secondNode.put(temp.column4);
                secondNode.put(temp.column5);
                secondNode.put(temp.column6);
                secondNode.put(temp.column7);
                secondNode.put(temp.column8);
                secondNode.put(temp.column9);
                secondNode.put(temp.column10);
                secondNode.put(temp.column11);
                secondNode.put(temp.column12);
                secondNode.put(temp.column13);
                secondNode.put(temp.column14);
                secondNode.put(String.valueOf(temp.column15));
                secondNode.put(String.valueOf(temp.column16));
                secondNode.put(temp.column17);
                secondNode.put(temp.column18);
                secondNode.put(temp.column19);
                secondNode.put(temp.column20);
                secondNode.put(temp.column21);
                secondNode.put(String.valueOf(temp.column22));
                secondNode.put(temp.column23);
                // The row is added only after every put succeeds; a put that throws drops that
                // record and the loop moves on.
                firstNode.put(secondNode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return firstNode;
    }

    public static byte[] aesEncrypt(byte[] data, String appSecret, String AppId) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec secretKey = new SecretKeySpec(appSecret.getBytes(), "AES");
            IvParameterSpec iv = new IvParameterSpec(AppId.getBytes());
            // Mode 1 is Cipher.ENCRYPT_MODE. The key is appSecret's bytes and must be 16, 24 or 32
            // bytes long, and the IV is AppId's bytes and must be 16 bytes for CBC; otherwise the
            // exception is printed and null is returned.
            cipher.init(1, secretKey, iv);
            byte[] x = cipher.doFinal(data);
            return x;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static JSONArray toJsonArray2(List<RequestParams2> request) {
        JSONArray firstNode = new JSONArray();
        for (int i = 0; i < request.size(); ++i) {
            RequestParams2 temp = request.get(i);
            JSONArray secondNode = new JSONArray();
            try {
                // Eight values per record, in this order, form one inner array.
                secondNode.put(temp.appId);
                secondNode.put(temp.secret);
                secondNode.put(temp.nonce);
                secondNode.put(temp.timestamp);
                secondNode.put(temp.sign);
                secondNode.put(temp.signVersion);
                secondNode.put(temp.method);
                secondNode.put(temp.accessToken);
                firstNode.put(secondNode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return firstNode;
    }

    public static byte[] gzip(String str) {
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        GZIPOutputStream gzip = null;
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes("utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (gzip != null) {
                try {
                    // Closing the GZIP stream writes its trailer into out, so the bytes are read
                    // only after this close; reading them earlier would give a truncated stream.
                    gzip.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        try {
            // If the write failed, this still returns whatever bytes were produced before the
            // failure.
            byte[] byt = out.toByteArray();
            return byt;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
        }
    }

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
