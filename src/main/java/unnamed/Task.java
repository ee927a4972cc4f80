package unnamed;

import bolts.ExecutorException;
import bolts.UnobservedTaskException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import bolts.CancellationToken;
import bolts.Continuation;

/**
 * The outcome of an operation that completes later with a result, an error or a cancellation.
 * Continuations added before completion run once the task completes.
 */
public class Task<TResult> {
    /**
     * This is the default executor for continueWith, continueWithTask and callAsync.
     */
    public static final Executor BACKGROUND_EXECUTOR;

    /**
     * This is volatile so a handler set on one thread is seen by trySetError on another.
     */
    public static volatile UnobservedExceptionHandler unobservedExceptionHandler;

    static {
        TaskExecutors.getDefaultExecutor();
        BACKGROUND_EXECUTOR = TaskExecutors.getThrottledExecutor();
        PlatformExecutors.getExecutor();
        new Task<>(null);
        new Task<>(Boolean.TRUE);
        new Task<>(Boolean.FALSE);
        new Task<>(true);
    }

    /**
     * This lock guards all state below, and notifyAll on it signals completion.
     */
    public final Object lock = new Object();
    /**
     * This becomes null once the continuations have run. Adds happen only while not completed, so
     * a null list is never added to.
     */
    public List<Continuation<TResult, Void>> continuations = new ArrayList<>();
    public TResult result = null;
    public Exception error = null;
    public boolean cancelled;
    /**
     * This is set once: the first trySet* call wins, and later calls return false and change
     * nothing.
     */
    public boolean completed;
    /**
     * getError sets this when it reads a non-null error.
     */
    public boolean errorObserved;

    // Only set while an error is present that has not been observed yet.
    public UnobservedErrorNotifier unobservedErrorNotifier;

    /**
     * Returns the handler notified about errors that were never observed.
     */
    public static UnobservedExceptionHandler getUnobservedExceptionHandler() {
        return unobservedExceptionHandler;
    }

    public Task() {
    }

    public Task(TResult result) {
        trySetResult(result);
    }

    /**
     * true gives a cancelled task; false gives a successful task with a null result.
     */
    public Task(boolean cancelled) {
        if (cancelled) {
            trySetCancelled();
        } else {
            trySetResult(null);
        }
    }

    /**
     * Whether the task has completed. A completed task can have a result, an exception or be
     * cancelled.
     *
     * @return {@code true} if the task has completed; {@code false} otherwise.
     */
    public boolean isCompleted() {
        synchronized (lock) {
            return completed;
        }
    }

    /**
     * Whether this task has been cancelled.
     *
     * @return {@code true} if the task has been cancelled; {@code false} otherwise.
     */
    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    /**
     * Whether this task has faulted. A faulted task is one that has an exception assigned to it from
     * a failure during its operation.
     *
     * @return {@code true} if the task has an exception; {@code false} otherwise.
     */
    public boolean isFaulted() {
        synchronized (lock) {
            // This goes through getError, so checking isFaulted on a faulted task marks its error
            // as observed.
            return getError() != null;
        }
    }

    /**
     * The result of a task if it has completed. If a task has not been completed, the result will be
     * {@code null}.
     *
     * @return The result of a successful task, or {@code null} if the task has not completed, has
     * been cancelled, or has an exception.
     */
    public TResult getResult() {
        synchronized (lock) {
            return result;
        }
    }

    /**
     * The error for a task if it has faulted. If a task did not fault, the error will be
     * {@code null}. Reading a non-null error marks it as observed.
     *
     * @return The error for a faulted task, {@code null} otherwise.
     */
    public Exception getError() {
        synchronized (lock) {
            // Reading the error counts as observing it, so the pending notifier is cleared and
            // released.
            if (error != null) {
                errorObserved = true;
                if (unobservedErrorNotifier != null) {
                    unobservedErrorNotifier.clear();
                    unobservedErrorNotifier = null;
                }
            }
            return error;
        }
    }

    // region Adding continuations

    /**
     * Adds a continuation to this task on the default executor, returning a new task that is
     * completed after the continuation has run.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(
            final Continuation<TResult, TContinuationResult> continuation) {
        return continueWithOn(continuation, BACKGROUND_EXECUTOR, null);
    }

    /**
     * Runs a continuation on the given executor when this task completes. If the cancellation token
     * is cancelled by the time the continuation would run, the returned task is cancelled instead.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithOn(
            final Continuation<TResult, TContinuationResult> continuation, Executor executor,
            final CancellationToken cancellationToken) {
        // The completion check and the registration share one lock, so a concurrent trySet* cannot
        // complete in between. Either runContinuations finds the continuation in the list, or
        // completed is true and it is scheduled below. isCompleted re-enters the same lock, which
        // Java allows.
        boolean completed;
        final TaskCompletionSource<TContinuationResult> tcs = new TaskCompletionSource<>();
        synchronized (lock) {
            completed = isCompleted();
            if (!completed) {
                continuations.add(new Continuation<TResult, Void>() {
                    @Override
                    public Void then(Task<TResult> task) {
                        runContinuation(tcs, continuation, task, executor, cancellationToken);
                        return null;
                    }
                });
            }
        }
        // Scheduling happens outside the lock, so an inline executor does not run the continuation
        // while this task's lock is held.
        if (completed) {
            // The task has already completed, so schedule the continuation on the passed in executor now.
            completeWithContinuation(tcs, continuation, this, executor, cancellationToken);
        }
        return tcs.getTask();
    }

    /**
     * Adds a continuation that returns a task to this task on the default executor, returning a new
     * task that is completed after the returned task has completed.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            final Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTaskOn(continuation, BACKGROUND_EXECUTOR, null);
    }

    /**
     * Runs a continuation that returns a task on the given executor when this task completes. If the
     * cancellation token is cancelled by the time the continuation would run or its task completes,
     * the returned task is cancelled instead.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithTaskOn(
            final Continuation<TResult, Task<TContinuationResult>> continuation, Executor executor,
            final CancellationToken cancellationToken) {
        boolean completed;
        final TaskCompletionSource<TContinuationResult> tcs = new TaskCompletionSource<>();
        synchronized (lock) {
            completed = isCompleted();
            if (!completed) {
                continuations.add(new Continuation<TResult, Void>() {
                    @Override
                    public Void then(Task<TResult> task) {
                        runTaskContinuation(tcs, continuation, task, executor, cancellationToken);
                        return null;
                    }
                });
            }
        }
        if (completed) {
            // The task has already completed, so schedule the continuation on the passed in executor now.
            completeWithTaskContinuation(tcs, continuation, this, executor, cancellationToken);
        }
        return tcs.getTask();
    }

    // endregion
    // region Task callables

    /**
     * Invokes the callable on the default executor, returning a Task to represent the operation.
     */
    public static <TResult> Task<TResult> callAsync(final Callable<TResult> callable) {
        return callAsyncWith(callable, BACKGROUND_EXECUTOR, null);
    }

    /**
     * Invokes the callable on the given executor, returning a Task to represent the operation.
     */
    public static <TResult> Task<TResult> callAsyncOn(final Callable<TResult> callable, Executor executor) {
        return callAsyncWith(callable, executor, null);
    }

    /**
     * Invokes the callable on the given executor, returning a Task to represent the operation.
     *
     * The {@link CancellationToken} is checked right before the callable runs; later cancellations
     * are not propagated.
     */
    public static <TResult> Task<TResult> callAsyncWith(final Callable<TResult> callable, Executor executor,
                                                        final CancellationToken cancellationToken) {
        final TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        try {
            // If the executor refuses the work, the task faults with an ExecutorException instead
            // of the exception reaching the caller.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
                        tcs.cancel();
                        return;
                    }
                    try {
                        tcs.setResult(callable.call());
                    } catch (CancellationException e) {
                        tcs.cancel();
                    } catch (Exception e) {
                        tcs.setException(e);
                    }
                }
            });
        } catch (Exception e) {
            tcs.setException(new ExecutorException(e));
        }
        return tcs.getTask();
    }

    // endregion

    /**
     * Runs the continuation on the given executor and completes the source with its result.
     */
    public static <TContinuationResult, TResult> void completeWithContinuation(
            final TaskCompletionSource<TContinuationResult> tcs,
            final Continuation<TResult, TContinuationResult> continuation, final Task<TResult> task,
            Executor executor, final CancellationToken cancellationToken) {
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The token is checked only once, when the runnable starts.
                    if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
                        tcs.cancel();
                        return;
                    }
                    try {
                        TContinuationResult result = continuation.then(task);
                        tcs.setResult(result);
                    } catch (CancellationException e) {
                        tcs.cancel();
                    } catch (Exception e) {
                        tcs.setException(e);
                    }
                }
            });
        } catch (Exception e) {
            tcs.setException(new ExecutorException(e));
        }
    }

    /**
     * Runs the continuation on the given executor and completes the source with the outcome of the
     * task it returns.
     */
    public static <TContinuationResult, TResult> void completeWithTaskContinuation(
            final TaskCompletionSource<TContinuationResult> tcs,
            final Continuation<TResult, Task<TContinuationResult>> continuation,
            final Task<TResult> task, Executor executor,
            final CancellationToken cancellationToken) {
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
                        tcs.cancel();
                        return;
                    }
                    try {
                        Task<TContinuationResult> result = continuation.then(task);
                        // A continuation that returns no task gives a successful null result, not
                        // a fault.
                        if (result == null) {
                            tcs.setResult(null);
                        } else {
                            // The inner task is followed on BACKGROUND_EXECUTOR, not on the
                            // executor passed in.
                            result.continueWith(new Continuation<TContinuationResult, Void>() {
                                @Override
                                public Void then(Task<TContinuationResult> task) {
                                    // The token is checked again after the returned task finishes,
                                    // so a cancellation made meanwhile wins over its outcome.
                                    if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
                                        tcs.cancel();
                                        return null;
                                    }
                                    if (task.isCancelled()) {
                                        tcs.cancel();
                                    } else if (task.isFaulted()) {
                                        // Reading the error here marks it observed on the inner
                                        // task; it now belongs to the outer task.
                                        tcs.setException(task.getError());
                                    } else {
                                        tcs.setResult(task.getResult());
                                    }
                                    return null;
                                }
                            });
                        }
                    } catch (CancellationException e) {
                        tcs.cancel();
                    } catch (Exception e) {
                        tcs.setException(e);
                    }
                }
            });
        } catch (Exception e) {
            tcs.setException(new ExecutorException(e));
        }
    }

    /**
     * Schedules a continuation registered before this task completed.
     */
    public static void runContinuation(
            TaskCompletionSource tcs, Continuation c, Task task, Executor executor, CancellationToken ct) {
        completeWithContinuation(tcs, c, task, executor, ct);
    }

    /**
     * Schedules a task-returning continuation registered before this task completed.
     */
    public static void runTaskContinuation(
            TaskCompletionSource tcs, Continuation c, Task task, Executor executor, CancellationToken ct) {
        completeWithTaskContinuation(tcs, c, task, executor, ct);
    }

    /**
     * Runs all registered continuations and then drops them.
     */
    public final void runContinuations() {
        synchronized (lock) {
            // This runs under the lock. A continuation that throws stops the loop, propagates out
            // of the trySet* call and leaves the list in place.
            Iterator<Continuation<TResult, Void>> iterator = continuations.iterator();
            while (iterator.hasNext()) {
                try {
                    iterator.next().then(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            continuations = null;
        }
    }

    // region Notifications

    /**
     * Handler for task errors that were never observed.
     */
    public interface UnobservedExceptionHandler {
        void unobservedException(Task<?> t, UnobservedTaskException e);
    }
    // endregion

    // region State transitioning

    /**
     * Transitions the task to being cancelled.
     */
    public boolean trySetCancelled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            cancelled = true;
            // This wakes any thread waiting on the lock for completion.
            lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    /**
     * Transitions the task to having completed with a result.
     */
    public boolean trySetResult(TResult result) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.result = result;
            lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    /**
     * Transitions the task to having faulted.
     */
    public boolean trySetError(Exception error) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.error = error;
            // A continuation that reads the error synchronously, through an inline executor, sets
            // this back to true and so prevents the notifier from being created.
            errorObserved = false;
            lock.notifyAll();
            runContinuations();
            // The handler is read once, at completion. If none is set then, no notifier is created
            // for this error.
            if (!errorObserved && getUnobservedExceptionHandler() != null) {
                unobservedErrorNotifier = new UnobservedErrorNotifier(this);
            }
            return true;
        }
    }

    // endregion

}
