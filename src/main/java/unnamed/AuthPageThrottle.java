/*
 * Limits how often an action may run. The minimum gap is read from preferences in seconds,
 * defaulting to 2, and is checked against one static timestamp shared by the whole process.
 */
package unnamed;

import android.content.Context;

public class AuthPageThrottle {

    public static long lastTimestamp = 0;

    /**
     * 判断间隔时间是否已过
     */
    public static boolean isIntervalElapsed(Context context) {
        long authPageMinInterval = PreferenceUtils.getLong(context, "authPageFlag", 2L);
        long currentTime = System.currentTimeMillis();
        // A negative gap, when the clock has moved backwards, also passes and resets the
        // timestamp.
        if (currentTime - lastTimestamp < authPageMinInterval * 1000L && currentTime - lastTimestamp >= 0L) {
            return false;
        } else {
            lastTimestamp = currentTime;
            return true;
        }
    }

}
