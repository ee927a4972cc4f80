/*
 * Tag-based logging helpers that write to the Android log only when flags in LogConfig allow it.
 * Every entry point turns its varargs into one string through joinArgs. logVerbose is gated by
 * verboseEnabled, while logDebug, logWarning and the aliases d and log are gated by debugEnabled.
 * Arguments are joined only after the flag check passes, so disabled levels skip the string
 * building.
 */
package unnamed;

import android.util.Log;

public class Logger2 {
    /**
     * 打印日志协助函数
     *
     * @param args 日志打印内容
     */
    public static String joinArgs(Object... args) {
        // Each argument is appended through String.valueOf and followed by "**", the last one
        // included, so joinArgs("a", 1) gives "a**1**". A null array gives an empty string.
        StringBuilder builder = new StringBuilder();
        try {
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    builder.append(args[i]);
                    builder.append("**");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static void logVerbose(String tag, Object... args) {
        if (LogConfig.verboseEnabled) {
            Log.v(tag, joinArgs(args));
        }
    }

    public static void logDebug(String tag, Object... args) {
        if (LogConfig.debugEnabled) {
            Log.d(tag, joinArgs(args));
        }
    }

    public static void logWarning(String tag, Object... args) {
        // Warnings share the debug flag rather than having their own.
        if (LogConfig.debugEnabled) {
            Log.w(tag, joinArgs(args));
        }
    }

    public static boolean isDebug() {
        return LogConfig.debugEnabled;
    }

    /**
     * d and log both pass the array straight to logDebug, so their output matches calling it
     * directly.
     */
    public static void d(String tag, Object... args) {
        logDebug(tag, args);
    }

    public static void log(String tag, Object... args) {
        logDebug(tag, args);
    }
}
