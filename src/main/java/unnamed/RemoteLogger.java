/*
 * Writes messages to logcat at info level with a remote-log prefix, only while LiveSdk reports
 * debug mode.
 */
package unnamed;

import android.util.Log;

public class RemoteLogger {

    public static void logRemote(String tag, String message) {
        if (LiveSdk.getInstance().isDebug()) {
            Log.i(tag, "####remote-log####:" + message);
        }
    }
}
