/*
 * Static wrappers over `android.util.Log`. Each one writes nothing when logging is switched off or
 * when the message it checks is null.
 */
package unnamed;

import android.util.Log;

public class AppLog {

    /**
     * Read once when the class is loaded. Because the field is public and not final, callers can
     * change it at runtime.
     */
    public static boolean enabled = CommonUtils.isEnabled();

    public static boolean isEnabled() {
        return enabled;
    }

    public static void logError(String tag, String msg) {
        if (!enabled) return;
        if (msg == null) return;
        Log.e(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        if (!enabled) return;
        if (msg == null) return;
        Log.i(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        if (!enabled) return;
        if (msg == null) return;
        Log.w(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable ex) {
        if (!enabled) return;
        // This overload checks the throwable, not the message. A null throwable drops the whole
        // entry, even when the message is set.
        if (ex == null) return;
        Log.e(tag, msg, ex);
    }

    public static void logDebug(String tag, String msg) {
        if (!enabled) return;
        if (msg == null) return;
        Log.d(tag, msg);
    }

}
