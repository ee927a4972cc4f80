/*
 * Static wrappers over android.util.Log for the live module. debug simply forwards to log, and e
 * and error do the same thing, so callers may use either name.
 */
package unnamed;

import android.util.Log;

/**
 * 直播模块日志：一律用同一个 tag；debug/log 受 LogConfig.debugEnabled 控制，warn/error 总是打印
 */
public class LiveLogger {
    public static final String TAG = "WMLive";

    public static void log(String msg) {
        if (LogConfig.debugEnabled) {
            Log.d(TAG, msg);
        }
    }

    public static void debug(String msg) {
        log(msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
