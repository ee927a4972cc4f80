/*
 * Writes error and info logs only when debugging is enabled, as decided once at class load by
 * DeviceInfoUtils.isEnabled(). Null messages are dropped silently.
 */
package unnamed;

import android.util.Log;

public class DebugLog2 {

    public static boolean debugEnabled = DeviceInfoUtils.isEnabled();

    public static void logError(String logTag, String logMessage) {
        if (debugEnabled && logMessage != null) {
            Log.e(logTag, logMessage);
        }
    }

    public static void logInfo(String logTag, String logMessage) {
        if (debugEnabled && logMessage != null) {
            Log.i(logTag, logMessage);
        }
    }
}
