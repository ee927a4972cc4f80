/*
 * Scheduler that gives each worker a new NewThreadWorker built from one thread factory, so each
 * worker runs its tasks on its own thread.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;
import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.NewThreadWorker;

public final class NewThreadScheduler extends Scheduler {
    public static final RxThreadFactory DEFAULT_THREAD_FACTORY;
    private static final String NEW_THREAD_PRIORITY = "rx2.newthread-priority";
    public final ThreadFactory threadFactory;

    static {
        // The priority comes from the rx2.newthread-priority system property, default 5, clamped
        // to 1–10: 15 yields 10 and 0 yields 1.
        DEFAULT_THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", Math.max(1, Math.min(10, Integer.getInteger(NEW_THREAD_PRIORITY, 5).intValue())));
    }

    public NewThreadScheduler() {
        this(DEFAULT_THREAD_FACTORY);
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    @NonNull
    public Scheduler.Worker createWorker() {
        return new NewThreadWorker(this.threadFactory);
    }
}
