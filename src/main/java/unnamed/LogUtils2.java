/*
 * Thin wrappers over Android warning and debug logging that print only while debugEnabled is true.
 */
package unnamed;

import android.util.Log;

public class LogUtils2 {

    /**
     * Copied from LogConfig once, at class load. It is public and mutable, so callers can switch
     * logging at runtime.
     */
    public static boolean debugEnabled = LogConfig.enabled;

    public static void warn(String tag, String message){
        if(debugEnabled){
            Log.w(tag, message);
        }
    }

    public static void debug(String tag, String message){
        if(debugEnabled){
            Log.d(tag, message);
        }
    }
}
