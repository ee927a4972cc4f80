/*
 * Writes debug and error messages only while LogConfig.enabled is true; e() takes no tag and
 * always logs under the tag "Logger".
 */
package unnamed;

import android.util.Log;

/**
 * 日志：只在 LogConfig.enabled 打开时输出
 */
public class Logger {

    public static boolean isEnabled() {
        return LogConfig.enabled;
    }

    public static void d(String tag, String msg) {
        if (isEnabled()) {
            Log.d(tag, msg);
        }
    }

    public static void e(String msg) {
        if (isEnabled()) {
            Log.e("Logger", msg);
        }
    }
}
