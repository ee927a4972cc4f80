/*
 * Runs a callable that yields a TaskResult, either at once on the calling thread or on a shared
 * thread pool, stores the result and then posts its delivery to the main thread. There every
 * success listener gets the value when one is present; otherwise every failure listener gets the
 * exception. Registration, removal and notification are all synchronized on the task, and
 * listeners added after delivery receive the stored outcome immediately.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

@SuppressWarnings({"UnusedReturnValue", "unused", "WeakerAccess"})
public class ResultTask<T> {
    // Static, so every task shares one cached pool, which creates threads as needed and reuses
    // idle ones.
    public static Executor executor = Executors.newCachedThreadPool();

    // A LinkedHashSet ignores a listener added twice and notifies in the order of first addition.
    public final Set<ResultListener<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<ResultListener<Throwable>> failureListeners = new LinkedHashSet<>(1);

    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    // Volatile because a pool thread writes it in setResult and the main thread reads it in the
    // posted runnable.
    @Nullable
    public volatile TaskResult<T> result = null;
    // Set by the first success delivery; from then on addSuccessListener replays the value to each
    // new listener.
    private boolean successNotified = false;

    /**
     * Create a ResultTask to execute callable.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ResultTask(Callable<TaskResult<T>> callable) {
        this(callable, false);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ResultTask(Callable<TaskResult<T>> callable, boolean runNow) {
        // With runNow the callable runs inside the constructor, and anything it throws becomes a
        // failure TaskResult; delivery is still posted to the main thread.
        if (runNow) {
            try {
                setResult(callable.call());
            } catch (Throwable e) {
                setResult(new TaskResult<T>(e));
            }
        } else {
            executor.execute(new ResultFutureTask(callable));
        }
    }

    // No delivered flag is checked here: any stored exception is passed to the new listener at
    // once, on the calling thread.
    public synchronized ResultTask<T> addFailureListener(ResultListener<Throwable> listener) {
        if (result != null && result.getException() != null) {
            listener.onResult(result.getException());
        }
        failureListeners.add(listener);
        return this;
    }


    // If a stored value was already delivered, the new listener gets it at once on the calling
    // thread and is also kept.
    public synchronized ResultTask<T> addSuccessListener(ResultListener<T> listener) {
        if (successNotified && result != null && result.getValue() != null) {
            listener.onResult(result.getValue());
        }
        successListeners.add(listener);
        return this;
    }

    public final synchronized void notifyFailureListeners(Throwable throwable) {
        List<ResultListener<Throwable>> listeners = new ArrayList<>(failureListeners);

        // With no failure listeners the error is only logged through Logs.warning.
        if (listeners.isEmpty()) {
            Logs.warning("Lottie encountered an error but no failure listener was added:", throwable);
            return;
        }

        for (ResultListener<Throwable> listener : listeners) {
            listener.onResult(throwable);
        }
    }

    public final void setResult(@Nullable TaskResult<T> result) {
        // A non-null result already stored makes this throw; storing null leaves the field empty,
        // so the posted runnable returns without notifying anyone.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;
        postResult();
    }

    public final void postResult() {
        // Delivery is posted rather than run here, so listeners are called on the main looper even
        // when setResult runs on a pool thread.
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result == null) {
                    return;
                }
                TaskResult<T> taskResult = result;
                // A null value counts as failure, so a result carrying neither value nor exception
                // reaches the failure listeners with null.
                if (taskResult.getValue() != null) {
                    notifySuccessListeners(taskResult.getValue());
                } else {
                    notifyFailureListeners(taskResult.getException());
                }
            }
        });
    }

    public final synchronized void notifySuccessListeners(T value) {
        successNotified = true;
        // Copy first so listeners may remove themselves while being notified.
        List<ResultListener<T>> listeners = new ArrayList<>(successListeners);
        for (ResultListener<T> l : listeners) {
            l.onResult(value);
        }
    }

    public synchronized ResultTask<T> removeFailureListener(ResultListener<Throwable> listener) {
        failureListeners.remove(listener);
        return this;
    }


    public synchronized ResultTask<T> removeSuccessListener(ResultListener<T> listener) {
        successListeners.remove(listener);
        return this;
    }

    public class ResultFutureTask extends FutureTask<TaskResult<T>> {

        public ResultFutureTask(Callable<TaskResult<T>> callable) {
            super(callable);
        }

        @Override
        public void done() {
            if (isCancelled()) {
                // We don't need to call setResult if the callable is cancelled.
                return;
            }
            // done runs after the callable has finished, so get returns without waiting; an
            // exception thrown by the callable arrives wrapped in ExecutionException and becomes
            // the failure result.
            try {
                TaskResult<T> taskResult = get();
                ResultTask.this.setResult(taskResult);
            } catch (InterruptedException | ExecutionException e) {
                ResultTask.this.setResult(new TaskResult<T>(e));
            }
        }
    }
}
