/*
 * Static helpers that read device and app details from the Android platform: model, SDK level,
 * telephony device id and SIM state, package version name, manifest meta-data, Android ID, and
 * brand and manufacturer. encryptRandomKey builds on getMetaDataString: it reads a Base64 RSA
 * public key from the manifest and returns the given key RSA-encrypted and Base64-encoded. The
 * enabled flag is only stored and read through setEnabled and isEnabled, and no other method here
 * consults it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public class DeviceInfoUtils {

	public static boolean enabled = true;

	public static void setEnabled(boolean enabled) {
		DeviceInfoUtils.enabled = enabled;
	}

	public static String getDeviceModel() {
			return android.os.Build.MODEL;
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static int getSdkVersion() {
		int sdk = 0;
		try {
			sdk = android.os.Build.VERSION.SDK_INT;
		} catch (NumberFormatException e) {
		}
		return sdk;
	}

	/**
	 * A null context yields an empty string and the telephony service is not queried.
	 */
	public static String getDeviceId2(Context context) {
		if (context == null) {
			return "";
		}
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	public static String getVersionName(Context context) {
		if (context == null) {
			return "";
		}
		// Stays empty when the package lookup throws; the error is printed, not rethrown.
		String versionName = "";
		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * Returns an empty string when the application info or its meta-data bundle is absent, and
	 * null when the bundle lacks the key. The context must be non-null, because only
	 * NameNotFoundException is caught.
	 */
	public static String getMetaDataString(Context context, String metaDataKey) {
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			if (appInfo == null || appInfo.metaData == null) {
				return "";
			}
			return appInfo.metaData.getString(metaDataKey);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * The device's serial for the face SDK's device info: the Android ID.
	 */
	public static String getDeviceSerialNo(Context context) {
		return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
	}

	public static String getExtraDeviceInfo(Context context) {
		// Context is unused; the result has the form br=<brand>;mf=<manufacturer>.
		return "br=" + Build.BRAND + ";mf=" + Build.MANUFACTURER;
	}

	/**
	 * The SIM state (TelephonyManager.SIM_STATE_*).
	 */
	public static String getStValue(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Yields "0" when no telephony service is available, and otherwise the numeric SIM state
		// as text.
		return tm == null ? "0" : String.valueOf(tm.getSimState());
	}

	public static boolean isBase64(String text) {
		// Decoding throws IllegalArgumentException on malformed input such as bad padding. Text
		// that decodes must then also consist only of the standard Base64 alphabet, '=' and
		// whitespace.
		try {
			android.util.Base64.decode(text, android.util.Base64.DEFAULT);
			return text.matches("[A-Za-z0-9+/=\\s]+");
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	/**
	 * The face SDK's random AES key encrypted (RSA) with the face server's public key, which the
	 * app's manifest gives as meta-data wb_face_public_key (Base64 X.509); without it the key
	 * can't be encrypted.
	 */
	public static String encryptRandomKey(Context context, byte[] key) throws Exception {
		String publicKey = getMetaDataString(context, "wb_face_public_key");
		if (publicKey == null || publicKey.isEmpty()) {
			throw new java.security.GeneralSecurityException("no face server public key");
		}
		java.security.PublicKey rsaKey = java.security.KeyFactory.getInstance("RSA").generatePublic(
				new java.security.spec.X509EncodedKeySpec(android.util.Base64.decode(publicKey, android.util.Base64.DEFAULT)));
		// The meta-data value is Base64-decoded into X.509 key bytes. PKCS#1 v1.5 padding caps the
		// input at the modulus size minus 11 bytes, for example 245 bytes for a 2048-bit key.
		// NO_WRAP keeps the output on one line.
		javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, rsaKey);
		return android.util.Base64.encodeToString(cipher.doFinal(key), android.util.Base64.NO_WRAP);
	}
}
