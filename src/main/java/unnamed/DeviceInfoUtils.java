package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public class DeviceInfoUtils {

	/**
	 * Only read and written through setEnabled and isEnabled here; defaults to true.
	 */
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

	public static String getDeviceId2(Context context) {
		// A null context gives an empty string.
		if (context == null) {
			return "";
		}
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// TelephonyManager.getDeviceId needs the READ_PHONE_STATE permission and can throw a
		// SecurityException without it.
		return tm.getDeviceId();
	}

	public static String getVersionName(Context context) {
		if (context == null) {
			return "";
		}
		// Stays empty when the package lookup fails; the exception is only printed.
		String versionName = "";
		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionName;
	}

	public static String getMetaDataString(Context context, String metaDataKey) {
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			// Missing application info or metadata gives an empty string.
			if (appInfo == null || appInfo.metaData == null) {
				return "";
			}
			// When metadata exists but has no such key, Bundle.getString returns null, not an
			// empty string.
			return appInfo.metaData.getString(metaDataKey);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}
}
