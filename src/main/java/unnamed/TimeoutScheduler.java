/*
 * Runs a FinishActivityListener built with the given activity five minutes after construction or
 * after the latest startTimeout call, on a single daemon thread. startTimeout cancels any pending
 * task first, so calling it again restarts the countdown. stop cancels the task and shuts the
 * executor down, after which scheduling is rejected.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class TimeoutScheduler {
    private static final int TIMEOUT_SECONDS = 5 * 60;
    public final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
    public final Activity activity;
    public ScheduledFuture<?> timeoutTask = null;

    public TimeoutScheduler(Activity activity) {
        this.activity = activity;
        startTimeout();
    }

    public void startTimeout() {
        cancelTimeout();
        timeoutTask = scheduler.schedule(new FinishActivityListener(activity), TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    public final void cancelTimeout() {
        if (timeoutTask != null) {
            // cancel(true) also interrupts the task if it is already running.
            timeoutTask.cancel(true);
            timeoutTask = null;
        }
    }

    public void stop() {
        cancelTimeout();
        scheduler.shutdown();
    }

    public static final class DaemonThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            // Daemon threads do not keep the process alive while a timeout is pending.
            t.setDaemon(true);
            return t;
        }
    }
}
