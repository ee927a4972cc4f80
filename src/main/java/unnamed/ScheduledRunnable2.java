/*
 * Runs a task over and over on an executor, with no delay between runs. After each successful run,
 * call submits itself again and stores the new Future in second; first holds the Future that the
 * caller passes to setFirst. dispose swaps both slots to the DISPOSED sentinel and cancels
 * whatever they held, and a Future set after that is cancelled at once. If the task throws, the
 * error goes to RxJavaPlugins and is rethrown, and nothing more is submitted.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.Functions;

public final class ScheduledRunnable2 implements Callable<Void>, Disposable {

    final Runnable task;
    final AtomicReference<Future<?>> first;
    final AtomicReference<Future<?>> second;
    final ExecutorService executor;

    Thread runnerThread;

    /**
     * A sentinel compared by identity only; it is never run or cancelled.
     */
    static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    public ScheduledRunnable2(Runnable task, ExecutorService executor) {
        this.task = task;
        this.first = new AtomicReference<>();
        this.second = new AtomicReference<>();
        this.executor = executor;
    }

    @Override
    public Void call() {
        runnerThread = Thread.currentThread();
        try {
            task.run();
            runnerThread = null;
            // schedule the next run
            setSecond(executor.submit(this));
        } catch (Throwable ex) {
            runnerThread = null;
            RxJavaPlugins.onError(ex);
            // Rethrown so the Future records the failure; no next run is submitted.
            throw ex;
        }

        return null;
    }

    void setFirst(Future<?> future) {
        for (; ; ) {
            Future<?> o = first.get();
            if (o == DISPOSED) {
                // Interrupts only when called from another thread, so a task that disposes itself
                // is not interrupted.
                future.cancel(runnerThread != Thread.currentThread());
                return;
            }
            if (first.compareAndSet(o, future)) {
                return;
            }
        }
    }

    void setSecond(Future<?> future) {
        for (; ; ) {
            Future<?> o = second.get();
            if (o == DISPOSED) {
                future.cancel(runnerThread != Thread.currentThread());
                return;
            }
            if (second.compareAndSet(o, future)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        Future<?> state = first.getAndSet(DISPOSED);
        if (state != null && state != DISPOSED) {
            state.cancel(runnerThread != Thread.currentThread());
        }

        state = second.getAndSet(DISPOSED);
        if (state != null && state != DISPOSED) {
            state.cancel(runnerThread != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Checks only first, which dispose swaps before second.
        return first.get() == DISPOSED;
    }
}
