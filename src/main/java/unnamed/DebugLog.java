/*
 * Logs through android.util.Log only while enabled is true and the message is non-null. error, log
 * and info map to Log.e, Log.d and Log.i.
 */
package unnamed;

import android.util.Log;

public class DebugLog {

    /**
     * Read from CommonUtils.isEnabled() when the class initializes. The field is public and
     * non-final, so it can be reassigned later.
     */
    public static boolean enabled = CommonUtils.isEnabled();

    public static boolean isEnabled() {
        return enabled;
    }

    public static void error(String tag, String message) {
        if (enabled && message != null) {
            Log.e(tag, message);
        }
    }

    public static void log(String tag, String message) {
        if (enabled && message != null) {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (enabled && message != null) {
            Log.i(tag, message);
        }
    }

    /**
     * The names the package downloader logs with (RetrofitPackageDownloader): d is log, isDebug is
     * isEnabled.
     */
    public static void d(String tag, String message) {
        log(tag, message);
    }

    public static boolean isDebug() {
        return isEnabled();
    }
}
