/*
 * Gates Android logging on LogConfig.enabled, which is read again on each call, so changing it at
 * runtime takes effect at once. The other names are aliases: log, info and logValue write at info
 * level, d, debug and logTagged at debug level, and e and error at error level.
 */
package unnamed;

import android.util.Log;

/**
 * 日志工具：只在 LogConfig.enabled 打开时输出
 */
public class LogUtils {

    public static boolean isDebug() {
        return LogConfig.enabled;
    }

    public static boolean isLogOpen() {
        return isDebug();
    }

    /**
     * Returns the same LogConfig.enabled switch; LogConfig.debugEnabled is not read here.
     */
    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static void log(String tag, String msg) {
        if (isDebug()) {
            Log.i(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        log(tag, msg);
    }

    public static void logValue(String tag, String msg) {
        log(tag, msg);
    }

    public static void logTagged(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug()) {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug()) {
            Log.e(tag, msg);
        }
    }
}
