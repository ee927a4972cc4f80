/*
 * Writes a warning under LiveLogger's tag, with no debug switch checked.
 */
package unnamed;

import android.util.Log;

/**
 * 警告日志：总是打印
 */
public class WarnLogger {

    public static void warn(String msg) {
        Log.w(LiveLogger.TAG, msg);
    }
}
