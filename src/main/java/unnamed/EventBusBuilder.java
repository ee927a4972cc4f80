/*
 * Holds event bus settings with their defaults and resolves a logger and main-thread support on
 * demand. An explicitly set logger or mainThreadSupport always wins. Otherwise both are derived
 * from the platform: Android versions need the Android logger to be available and a main Looper to
 * be obtainable, with a plain Java logger or null as the fallback.
 */
package unnamed;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.reactivestreams.Subscription;
import org.greenrobot.eventbus.MainThreadSupport;

/**
 * Holds event bus settings and picks the logger and main thread support.
 */
public class EventBusBuilder {
    /**
     * One cached thread pool shared by every builder that does not set its own executorService.
     */
    public final static ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    public boolean logSubscriberExceptions = true;
    public boolean logNoSubscriberMessages = true;
    public boolean sendSubscriberExceptionEvent = true;
    public boolean sendNoSubscriberEvent = true;
    public boolean throwSubscriberException;
    public boolean eventInheritance = true;
    public boolean ignoreGeneratedIndex;
    public boolean strictMethodVerification;
    public ExecutorService executorService = DEFAULT_EXECUTOR;
    public Logger2 logger;
    public MainThreadSupport mainThreadSupport;
    public List<Subscription> subscriberList;

    /**
     * When unset, a new logger is built on each call, tagged "EventBus" on Android.
     */
    public Logger2 getLogger() {
        if (logger != null) {
            return logger;
        } else {
            return Logger2.AndroidLogger.isAvailable() && getMainLooperOrNull() != null ? new Logger2.AndroidLogger("EventBus") : new Logger2.JavaLogger();
        }
    }

    public MainThreadSupport getMainThreadSupport() {
        if (mainThreadSupport != null) {
            return mainThreadSupport;
        } else if (Logger2.AndroidLogger.isAvailable()) {
            Object looperOrNull = getMainLooperOrNull();
            return looperOrNull != null ? new MainThreadSupport.AndroidMainThreadSupport((Looper) looperOrNull) : null;
        } else {
            return null;
        }
    }

    /**
     * Turns a RuntimeException from Looper.getMainLooper into null so both getters can fall back.
     */
    public Object getMainLooperOrNull() {
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            // No main looper available
            return null;
        }
    }
}
