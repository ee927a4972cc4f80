/*
 * Runs scheduled work on the calling thread instead of a pool. scheduleDirect runs a task at once,
 * sleeping first when a delay is given. Each worker keeps a priority queue of TimedRunnable
 * entries ordered by run time and then by arrival. The first caller into enqueue drains that queue
 * in order, while calls made during the drain, including calls from inside a running task, only
 * add entries for that loop to run.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.disposables.Disposables;

/**
 * Runs work on the current thread; tasks scheduled on a worker while it is
 * already running are queued and executed in order.
 */
public final class TrampolineScheduler extends Scheduler {

    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    /**
     * Returns a singleton instance of this scheduler.
     * @return a singleton instance of this stateless scheduler
     */
    public static TrampolineScheduler getInstance() {
        return INSTANCE;
    }

    @Override
    @NonNull
    public Scheduler.Worker createWorker() {
        return new TrampolineWorker();
    }

    @Override
    @NonNull
    public Disposable scheduleDirect(@NonNull Runnable run) {
        // The task passes through the RxJavaPlugins schedule hook before running, and
        // EmptyDisposable is returned because the work has already finished.
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    @NonNull
    public Disposable scheduleDirect(@NonNull Runnable run, long delayTime, TimeUnit unit) {
        try {
            // Blocks the calling thread for the full delay. On interrupt, the flag is restored,
            // the task is skipped and the exception goes to RxJavaPlugins.
            unit.sleep(delayTime);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    public static final class SleepingRunnable implements Runnable {

        public final Runnable     action;
        public final TrampolineWorker worker;
        public final long execTime;

        public SleepingRunnable(Runnable action, TrampolineWorker worker, long execTime) {
            this.action = action;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            if (!worker.disposed) {
                // The remaining wait is measured when the entry is reached. For example, an entry
                // due at 5000 ms that is reached at 4800 ms sleeps 200 ms, and one reached late
                // does not sleep.
                long delay = execTime - worker.now(TimeUnit.MILLISECONDS);
                if (delay > 0) {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        RxJavaPlugins.onError(e);
                        return;
                    }
                }

                // Disposal is checked again after sleeping because the worker may be disposed
                // during the wait.
                if (!worker.disposed) {
                    action.run();
                }
            }
        }

    }

    public static final class TimedRunnable implements Comparable<TimedRunnable> {
        public final Runnable  run;
        public final long      execTime;
        public final int count;

        public volatile boolean disposed;

        public TimedRunnable(Runnable run, Long execTime, int count) {
            this.run = run;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable that) {
            // Ties on run time fall back to the counter, so tasks due at the same moment run in
            // the order they were scheduled.
            int result = ObjectHelper.compare(execTime, that.execTime);
            if (result == 0) {
                return ObjectHelper.compare(count, that.count);
            }
            return result;
        }
    }

    public static final class TrampolineWorker extends Scheduler.Worker implements Disposable {

        public final PriorityBlockingQueue<TimedRunnable> queue;

        public final AtomicInteger wip;

        public final AtomicInteger counter;

        public volatile boolean disposed;

        public TrampolineWorker() {
            this.queue = new PriorityBlockingQueue<TimedRunnable>();
            this.wip = new AtomicInteger();
            this.counter = new AtomicInteger();
        }

        @Override
        @NonNull
        public Disposable schedule(@NonNull Runnable run) {
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        @NonNull
        public Disposable schedule(@NonNull Runnable run, long delayTime, @NonNull TimeUnit unit) {
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delayTime);

            return enqueue(new SleepingRunnable(run, this, execTime), execTime);
        }

        public Disposable enqueue(Runnable run, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            final TimedRunnable timedRunnable = new TimedRunnable(run, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);

            // wip counts enqueue calls not yet accounted for. Only the call that moves it from 0
            // drains the queue, so nested calls just add to it.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    if (disposed) {
                        // Disposing the worker drops all pending entries at the next turn of the
                        // loop.
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        // missed retires the calls seen so far. For example, a task that schedules
                        // one more raises wip to 2; that entry is run, the next empty poll
                        // subtracts 1 to leave 1, and a further empty poll brings it to 0 and ends
                        // the drain.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!polled.disposed) {
                        polled.run.run();
                    }
                }

            }

            return Disposables.fromRunnable(new RemoveFromQueue(timedRunnable));
        }

        public final class RemoveFromQueue implements Runnable {
            public final TimedRunnable timedRunnable;

            public RemoveFromQueue(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                // The flag makes the drain skip the entry even if the drain polls it before the
                // removal takes effect.
                timedRunnable.disposed = true;
                queue.remove(timedRunnable);
            }
        }
    }

}
