/*
 * Reads facts about the running app from the package manager: its package name, or the MD5 of its
 * first signing certificate as uppercase hex. Both lookups return "-1" when the context is null or
 * the package info cannot be read. md5Hex turns any byte array's digest into lowercase hex.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public class PackageUtils {
    public static String getAppPackageName(Context context) {

        if (context == null) {
            return "-1";
        }
        PackageInfo packageInfo = null;
        PackageManager packageManager = context.getPackageManager();

        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (packageInfo != null) {
            //返回包名
            return packageInfo.packageName;
        }
        return "-1";
    }

    public static String md5Hex(byte[] paramArrayOfByte) {
        StringBuffer localStringBuffer = new StringBuffer();
        try {
            MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
            localMessageDigest.reset();
            localMessageDigest.update(paramArrayOfByte);
            byte[] resultByteArray = localMessageDigest.digest();
            for (int i = 0; i < resultByteArray.length; i++) {
                // Masking maps the signed byte into 0 to 255, so byte -1 becomes 255, written
                // "ff"; without it toHexString would give "ffffffff".
                int j = 0xFF & resultByteArray[i];
                // Single-digit values get a leading zero so that every byte takes two characters,
                // as when 10 becomes "0a"; a 16-byte digest therefore gives 32 characters.
                if (Integer.toHexString(j).length() == 1) {
                    localStringBuffer.append("0").append(Integer.toHexString(j));
                } else {
                    localStringBuffer.append(Integer.toHexString(j));
                }
            }
        } catch (Exception e) {
            // On failure the text built so far is returned, which may be empty.
            e.printStackTrace();
        }
        return localStringBuffer.toString();
    }

    public static String getAppSignatureMd5(Context context) {
        if (context != null) {
            PackageInfo packageInfo = null;
            PackageManager packageManager = context.getPackageManager();

            try {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
            }

            if (packageInfo != null) {
                Signature[] signatures = packageInfo.signatures;
                // Only the first signature is hashed; a null or empty array falls through to "-1".
                if (signatures != null && signatures.length > 0) {
                    String str = md5Hex(signatures[0].toByteArray());
                    return str.toUpperCase();
                }
            }
        }
        return "-1";
    }
}
