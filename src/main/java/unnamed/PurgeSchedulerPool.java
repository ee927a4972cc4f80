package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Helper class that sets up a ScheduledExecutorService to periodically
 * purge the cancelled tasks from the ScheduledThreadPoolExecutor running
 * inside the various schedulers.
 * <p>
 * <p>The feature is enabled by default and the period at which the purge
 * is performed can be changed via two system properties:
 * <ul>
 * <li><code>rx2.purge-enabled</code> - Boolean, default <code>true</code>, indicates
 * if the purge should be enabled at all</li>
 * <li><code>rx2.purge-period-seconds</code> - Integer, default <code>1</code>, indicates
 * the number of seconds to wait between two cleanup attempts</li>
 * </ul>
 *
 */
public final class PurgeSchedulerPool {
    /**
     * The ScheduledThreadPoolExecutors of various schedulers to be purged.
     */
    public static final Map<ScheduledThreadPoolExecutor, Object> SCHEDULER_POOLS = new ConcurrentHashMap<ScheduledThreadPoolExecutor, Object>();
    /**
     * Selects the time period in seconds to purge the cancelled tasks from the
     * underlying ScheduledExecutorService instances of the various schedulers.
     */
    public static final int PURGE_PERIOD_SECONDS;
    /**
     * Whether the periodic purge is enabled, read from the system properties.
     */
    public static final boolean PURGE_ENABLED;
    /**
     * Reference to the purge executor.
     */
    public static final AtomicReference<ScheduledExecutorService> PURGE_EXECUTOR = new AtomicReference<ScheduledExecutorService>();

    static {
        SystemPropertyReader reader = new SystemPropertyReader();
        PURGE_ENABLED = getBooleanProperty(true, "rx2.purge-enabled", true, true, reader);
        // The period is read only when purge is enabled; a missing or non-numeric value gives 1
        // second.
        PURGE_PERIOD_SECONDS = getIntProperty(PURGE_ENABLED, "rx2.purge-period-seconds", 1, 1, reader);
        // Runs at class load, so the purge thread starts as soon as this class is first used.
        startPurgeIfEnabled();
    }

    public static void startPurgeIfEnabled() {
        startPurgeThread(PURGE_ENABLED);
    }

    public static void startPurgeThread(boolean enabled) {
        if (enabled) {
            // Compare-and-set loop: concurrent callers install exactly one executor, and a caller
            // that loses the race shuts down the one it just built.
            for (; ; ) {
                ScheduledExecutorService current = PURGE_EXECUTOR.get();
                if (current != null) {
                    break;
                }

                ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
                if (PURGE_EXECUTOR.compareAndSet(current, next)) {
                    // The first purge runs one period after start, then once every period.
                    next.scheduleAtFixedRate(new PurgeTask(),
                            PURGE_PERIOD_SECONDS, PURGE_PERIOD_SECONDS, TimeUnit.SECONDS);
                    break;
                } else {
                    next.shutdownNow();
                }
            }
        }
    }

    /**
     * Returns disabledValue when not enabled and defaultValue when the key is missing or the value
     * cannot be parsed.
     */
    public static int getIntProperty(boolean enabled, String key, int defaultValue, int disabledValue, MapFunction<String, String> reader) {
        if (enabled) {
            try {
                String value = reader.apply(key);
                if (value == null) {
                    return defaultValue;
                }
                return Integer.parseInt(value);
            } catch (Throwable ex) {
                // Ignored
                return defaultValue;
            }

        }
        return disabledValue;
    }

    public static boolean getBooleanProperty(boolean enabled, String key, boolean defaultValue, boolean disabledValue, MapFunction<String, String> reader) {
        if (enabled) {
            try {
                String value = reader.apply(key);
                if (value == null) {
                    return defaultValue;
                }
                // Only the exact lowercase "true" enables; any other non-null value, such as
                // "TRUE" or "1", gives false.
                return "true".equals(value);
            } catch (Throwable ex) {
                // Ignored
                return defaultValue;
            }

        }

        return disabledValue;
    }

    public static ScheduledExecutorService createPurgeExecutor(ThreadFactory factory) {
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, factory);

        // Registers the new executor so PurgeTask purges it, but only when purge is enabled.
        registerPool(PURGE_ENABLED, exec);

        return exec;
    }

    public static void registerPool(boolean enabled, ScheduledExecutorService e) {
        if (enabled && e instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor stpe = (ScheduledThreadPoolExecutor) e;
            // The map serves as a concurrent set; only its keys are ever read.
            SCHEDULER_POOLS.put(stpe, e);
        }
    }

    public static final class PurgeTask implements Runnable {
        @Override
        public void run() {
            // Iterates over a snapshot of the keys so that entries can be removed during the loop.
            List<ScheduledThreadPoolExecutor> list = new ArrayList<ScheduledThreadPoolExecutor>(SCHEDULER_POOLS.keySet());
            for (ScheduledThreadPoolExecutor e : list) {
                // Shut-down executors are dropped from the map instead of being purged.
                if (e.isShutdown()) {
                    SCHEDULER_POOLS.remove(e);
                } else {
                    e.purge();
                }
            }
        }
    }

    /** Reads a value from the system properties. */
    public static final class SystemPropertyReader implements MapFunction<String, String> {
        @Override
        public String apply(String v) throws Exception {
            return System.getProperty(v);
        }
    }
}
