package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Shared executors for background, scheduled and depth-limited work.
 */
public final class TaskExecutors {
    /**
     * Created when the class loads, so the executors exist before first use.
     */
    public static final TaskExecutors INSTANCE = new TaskExecutors();
    public final ExecutorService executorService;
    public final ScheduledExecutorService scheduledExecutor;
    public final Executor throttledExecutor;

    public TaskExecutors() {
        // Uses a plain cached pool off Android and the platform background pool on Android.
        this.executorService = (
                !isAndroid()
                        ? Executors.newCachedThreadPool()
                        : ThreadPools.newBackgroundExecutor()
        );
        // Single thread, so scheduled tasks never run in parallel.
        this.scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        this.throttledExecutor = new DepthLimitedExecutor();
    }

    /**
     * If returns {@code true}, it indicates that the application is currently running on an Android
     * runtime.
     *
     * @return true if current runtime identifies as Android
     */
    public static boolean isAndroid() {
        // The property may be absent. That case counts as not Android.
        final java.lang.String runtimeName = System.getProperty("java.runtime.name");
        if (runtimeName == null) {
            return false;
        }
        // Locale.US keeps lowercasing independent of the device locale.
        return runtimeName.toLowerCase(Locale.US).contains("android");
    }

    /**
     * Return the shared background {@link ExecutorService}.
     *
     * @return the shared background {@link ExecutorService}
     */
    public static ExecutorService getIoExecutor() {
        return INSTANCE.executorService;
    }

    /**
     * Return the single thread {@link ScheduledExecutorService} instance.
     *
     * @return the single thread {@link ScheduledExecutorService} instance
     */
    public static ScheduledExecutorService getScheduledExecutor() {
        return INSTANCE.scheduledExecutor;
    }

    /**
     * Return a shared {@link Executor} that runs work inline on the calling thread until more
     * than 15 calls are nested on that thread; deeper work is handed to the background executor.
     *
     * @return a shared {@link Executor} which limits the depth of inline execution
     */
    public static Executor getThrottledExecutor() {
        return INSTANCE.throttledExecutor;
    }

    /**
     * Counts nesting per thread, so depth on one thread does not affect others.
     */
    public static class DepthLimitedExecutor implements Executor {

        public ThreadLocal<Integer> depth = new ThreadLocal<>();

        public DepthLimitedExecutor() {
        }

        public final int decrementDepth() {
            Integer boxedDepth = depth.get();
            int tempDepth = (boxedDepth == null ? 0 : boxedDepth) - 1;
            // The entry is removed at zero so pooled threads do not keep a stale value.
            if (tempDepth == 0) {
                depth.remove();
            } else {
                depth.set(tempDepth);
            }
            return tempDepth;
        }

        public final int incrementDepth() {
            Integer boxedDepth = depth.get();
            int tempDepth = (boxedDepth == null ? 0 : boxedDepth) + 1;
            depth.set(tempDepth);
            return tempDepth;
        }

        @Override
        public void execute(Runnable runnable) {
            int tempDepth = incrementDepth();
            try {
                // Depths 1 to 15 run inline. The 16th nested call goes to the I/O executor. The
                // finally block restores the depth even if run throws.
                if (tempDepth <= 15) {
                    runnable.run();
                } else {
                    getIoExecutor().execute(runnable);
                }
            } finally {
                decrementDepth();
            }
        }

    }

    /**
     * The shared background pool as NetworkProbe reaches it (Holder.getInstance().executor).
     */
    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public final Executor executor = TaskExecutors.INSTANCE.executorService;

        public static Holder getInstance() {
            return INSTANCE;
        }
    }
}
