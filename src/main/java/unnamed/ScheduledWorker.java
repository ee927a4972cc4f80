/*
 * RxJava worker that runs its tasks on one ScheduledExecutorService, built by ExecutorFactory from
 * the given ThreadFactory. The b and c overrides go through scheduleActual, which wraps the
 * runnable in a ScheduledRunnable, offers it to an optional DisposableContainer parent, and
 * submits it either immediately or after a delay. scheduleDirect and schedulePeriodicDirect do the
 * same for tasks with no parent. The volatile disposed flag is shared: once dispose or shutdown
 * sets it, c returns EmptyDisposable without scheduling. The direct methods do not check the flag
 * and depend on how the executor treats new tasks.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.schedulers.ScheduledDirectPeriodicTask;
import io.reactivex.rxjava3.internal.schedulers.ScheduledDirectTask;
import io.reactivex.rxjava3.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.DisposableContainer;

public class ScheduledWorker extends Scheduler.c implements Disposable {

    public final ScheduledExecutorService executor;

    public volatile boolean disposed;

    public ScheduledWorker(final ThreadFactory factory) {
        executor = ExecutorFactory.create(factory);
    }

    @NonNull
    @Override
    public Disposable b(@NonNull final Runnable run) {
        // A delay of 0 makes scheduleActual submit right away, so the null unit is never read.
        return c(run, 0L, null);
    }

    @NonNull
    @Override
    public Disposable c(@NonNull final Runnable run, final long delay, @NonNull final TimeUnit unit) {
        // After disposal nothing is scheduled and the shared EmptyDisposable is returned.
        // Otherwise scheduleActual is called with no parent.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(run, delay, unit, null);
    }

    @Override
    public void dispose() {
        // dispose uses shutdownNow, which interrupts running tasks and drops queued ones, while
        // shutdown below lets already submitted tasks finish. Either call acts only the first
        // time, while the flag is still false.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @NonNull
    public ScheduledRunnable scheduleActual(final Runnable run, final long delay, @NonNull final TimeUnit unit, @Nullable final DisposableContainer parent) {
        // The runnable returned by RxJavaPlugins.u, not run itself, is what gets wrapped and
        // executed.
        Runnable decoratedRun = RxJavaPlugins.u(run);
        ScheduledRunnable sr = new ScheduledRunnable(decoratedRun, parent);

        // The parent container refused the task, so it is not scheduled.
        if (parent != null) {
            if (!parent.b(sr)) {
                return sr;
            }
        }

        try {
            Future<?> f;
            // Any delay of 0 or less, including a negative one, means an immediate submit. The
            // casts select the Callable overloads of submit and schedule.
            if (delay <= 0L) {
                f = executor.submit((Callable) sr);
            } else {
                f = executor.schedule((Callable) sr, delay, unit);
            }
            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // On rejection the parent gets sr back through a, and the error goes to
            // RxJavaPlugins.s. sr is still returned, with no future set.
            if (parent != null) {
                parent.a(sr);
            }
            RxJavaPlugins.s(ex);
        }

        return sr;
    }

    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // Same immediate-or-delayed choice as scheduleActual, but with no parent. On rejection the
        // caller gets EmptyDisposable instead of the task.
        ScheduledDirectTask task = new ScheduledDirectTask(RxJavaPlugins.u(run));
        try {
            Future<?> f;
            if (delay <= 0L) {
                f = executor.submit(task);
            } else {
                f = executor.schedule(task, delay, unit);
            }
            task.setFuture(f);
            return task;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.s(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    public Disposable schedulePeriodicDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        Runnable decoratedRun = RxJavaPlugins.u(run);
        // A period of 0 or less runs the task as a ScheduledRunnable2, which is handed the
        // executor, and setFirst gets the first Future. A positive period uses
        // scheduleAtFixedRate, so run starts are spaced by period, measured from start to start.
        if (period <= 0L) {
            ScheduledRunnable2 task = new ScheduledRunnable2(decoratedRun, executor);
            try {
                Future<?> f;
                if (initialDelay <= 0L) {
                    f = executor.submit(task);
                } else {
                    f = executor.schedule(task, initialDelay, unit);
                }
                task.setFirst(f);
                return task;
            } catch (RejectedExecutionException ex) {
                RxJavaPlugins.s(ex);
                return EmptyDisposable.INSTANCE;
            }
        } else {
            ScheduledDirectPeriodicTask task = new ScheduledDirectPeriodicTask(decoratedRun);
            try {
                Future<?> f = executor.scheduleAtFixedRate(task, initialDelay, period, unit);
                task.setFuture(f);
                return task;
            } catch (RejectedExecutionException ex) {
                RxJavaPlugins.s(ex);
                return EmptyDisposable.INSTANCE;
            }
        }
    }

    public void shutdown() {
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }
}
