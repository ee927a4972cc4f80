/*
 * Logs a throwable at error level under the fixed tag "android-crop", with the given tag as the
 * message.
 */
package unnamed;

import android.util.Log;

public class CropLog {

    public static void logError(String tag, Throwable e) {
        Log.e("android-crop", tag, e);
    }
}
