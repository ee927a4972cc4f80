/*
 * Writes debug-level logs only while LogConfig.debugEnabled is set, and log() sends its message
 * under LiveLogger's tag.
 */
package unnamed;

import android.util.Log;

/**
 * 调试日志：受 LogConfig.debugEnabled 控制
 */
public class DebugLogger {

    public static void debug(String tag, String msg) {
        if (LogConfig.debugEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void log(String msg) {
        debug(LiveLogger.TAG, msg);
    }
}
