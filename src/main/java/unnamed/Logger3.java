/*
 * Each call reads LogConfig.enabled again. isLogEnabled and isOpenLog return the same switch as
 * isDebug, info passes to log, and debug passes to d.
 */
package unnamed;

import android.util.Log;

/**
 * 日志工具：只在 LogConfig.enabled 打开时输出，verbose 另看 LogConfig.verboseEnabled
 */
public class Logger3 {

    public static boolean isDebug() {
        return LogConfig.enabled;
    }

    public static boolean isLogEnabled() {
        return isDebug();
    }

    public static boolean isOpenLog() {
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

    public static void d(String tag, String msg) {
        if (isDebug()) {
            Log.d(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        // Verbose output needs both switches on; with verboseEnabled true but enabled false,
        // nothing is written.
        if (isDebug() && LogConfig.verboseEnabled) {
            Log.v(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (isDebug()) {
            Log.e(tag, msg);
        }
    }
}
