/*
 * Schedules delayed timeout reports on one shared static Timer, and cancelTimer drops all pending
 * ones at once. Each report sends the caller's tag, level and extras with the time elapsed since
 * startTime, measured by SystemClock.uptimeMillis when the task fires. After a cancel the timer is
 * nulled, so the next schedule creates a fresh one; both methods lock the class, so creation and
 * cancel do not interleave.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 主要用来对超时时间，并且要取消的地方上报
 */

public class TimeoutReporter {
    public static Timer timer;

    public synchronized static void scheduleTimeoutReport(final String tag, long timeout, final int level, final long startTime, final long extra1, final long extra2) {
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                EventReporter.getInstance().report(1023, tag, StringUtils.buildMessage(1023, "超时", "超时"),
                        level,
                        "1023", "定时器超时", SystemClock.uptimeMillis() - startTime,
                        extra1, extra2, false);
            }
        }, timeout);
    }

    public synchronized static void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
