/*
 * Logging wrapper that writes under the "MCSdk" tag, or "MCSdk-" plus a given tag. It logs only
 * while the static enabled flag is true, and that flag is shared across all callers in the
 * process.
 */
package unnamed;

import android.util.Log;

public final class MCLog {
    public static boolean enabled = true;

    public static void debug(String msg) {
        if (enabled) {
            Log.d("MCSdk", msg);
        }
    }

    public static void info(String msg) {
        if (enabled) {
            Log.i("MCSdk", msg);
        }
    }

    public static void infoWithTag(String tag, String msg) {
        if (enabled) {
            Log.i("MCSdk-" + tag, msg);
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        MCLog.enabled = enabled;
    }
}
