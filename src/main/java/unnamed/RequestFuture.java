/*
 * Lets a thread block until an image load completes, acting both as the Future the caller waits on
 * and as the listener the loader notifies. onResourceReady or onLoadFailed records the outcome
 * under this object's monitor and wakes waiters through Waiter, and cancel does the same for
 * cancellation. get waits on that monitor, then throws or returns according to the recorded flags.
 * getSize answers immediately with the fixed width and height.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.Request;

/**
 * Waits on a request and returns the resource it loads.
 *
 * @param <R> The type of the resource that will be loaded.
 */
public class RequestFuture<R> implements ResultFuture<R>, RequestListener<R> {
    /**
     * Shared by every instance built with the two-argument constructor; it simply calls wait and
     * notifyAll on the future itself.
     */
    public static final Waiter DEFAULT_WAITER = new Waiter();
    public final int width;
    public final int height;
    public final boolean assertBackgroundThread;
    public final Waiter waiter;

    @Nullable
    @GuardedBy("this")
    public R resource;

    @Nullable
    @GuardedBy("this")
    public Request request;

    @GuardedBy("this")
    public boolean isCancelled;

    @GuardedBy("this")
    public boolean resultReceived;

    @GuardedBy("this")
    public boolean loadFailed;

    @GuardedBy("this")
    @Nullable
    public GlideException exception;

    public RequestFuture(int width, int height) {
        this(width, height, true, DEFAULT_WAITER);
    }

    /**
     * waiter is the only route to wait and notifyAll, so substituting it changes how blocking
     * happens; every call to it is made while this object's monitor is held, as Object.wait and
     * notifyAll require.
     */
    public RequestFuture(int width, int height, boolean assertBackgroundThread, Waiter waiter) {
        this.width = width;
        this.height = height;
        this.assertBackgroundThread = assertBackgroundThread;
        this.waiter = waiter;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Request toClearRequest;
        synchronized (this) {
            if (isDone()) {
                return false;
            }

            isCancelled = true;
            waiter.notifyWaiters(this);

            toClearRequest = null;
            // Without mayInterruptIfRunning the future is marked cancelled but the load keeps
            // running and the request stays set.
            if (mayInterruptIfRunning) {
                toClearRequest = request;
                request = null;
            }
        }
        // The request is cleared outside the lock.
        if (toClearRequest != null) {
            toClearRequest.clear();
        }

        return true;
    }

    @Override
    public R get() throws InterruptedException, ExecutionException {
        try {
            // With no timeout the wait has no deadline, so a TimeoutException here is unexpected
            // and is rethrown as an AssertionError.
            return waitForResult(null /*timeoutMs*/);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public R get(long time, @NonNull TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return waitForResult(timeUnit.toMillis(time));
    }

    @Override
    public synchronized boolean isCancelled() {
        return isCancelled;
    }

    @Override
    public synchronized boolean isDone() {
        // Each terminal flag counts, so done covers success, failure and cancellation alike.
        return isCancelled || resultReceived || loadFailed;
    }

    @Override
    @Nullable
    public synchronized Request getRequest() {
        return request;
    }

    @Override
    public synchronized void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        cb.onSizeReady(width, height);
    }

    @Override
    public void removeSize(@NonNull SizeReadyCallback cb) {
        // Do nothing.
    }

    @Override
    public synchronized boolean onLoadFailed(@Nullable GlideException e, Object model,
                                             Target2<R> target,
                                             boolean isFirstResource) {
        // The exception may be null; it becomes the cause of the ExecutionException thrown to
        // waiters.
        loadFailed = true;
        exception = e;
        waiter.notifyWaiters(this);
        return false;
    }

    @Override
    public synchronized boolean onResourceReady(R resource, Object model, Target2<R> target,
                                                DataSource dataSource,
                                                boolean isFirstResource) {
        resultReceived = true;
        this.resource = resource;
        waiter.notifyWaiters(this);
        return false;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public synchronized void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Do nothing.
    }

    /**
     * Only the listener-style overload taking model and DataSource stores the resource; this one
     * is a no-op.
     */
    @Override
    public synchronized void onResourceReady(@NonNull R resource,
                                             @Nullable Target<? super R> glideAnimation) {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void prepare() {
        // Do nothing.
    }

    @Override
    public void release() {
        // Do nothing.
    }

    public final synchronized R waitForResult(Long timeoutMs)
            throws ExecutionException, InterruptedException, TimeoutException {
        // The background-thread check is skipped once the result is in, so a completed future can
        // be read on any thread.
        if (assertBackgroundThread && !isDone()) {
            CollectionUtils.assertBackgroundThread();
        }
        if (isCancelled) {
            throw new CancellationException();
        } else if (loadFailed) {
            throw new ExecutionException(exception);
        } else if (resultReceived) {
            return resource;
        }

        // wait with 0 waits until notified; a timeout of zero or below skips waiting entirely and
        // falls through to the checks below, which throw TimeoutException if nothing has arrived.
        if (timeoutMs == null) {
            waiter.waitOn(this, 0 /*timeoutMillis*/);
        } else if (timeoutMs > 0) {
            long now = System.currentTimeMillis();
            long deadline = now + timeoutMs;
            // Looping recomputes the remaining time after each wakeup. For example, timeoutMs 500
            // at now 1000 gives deadline 1500, and a wakeup at 1200 with no result waits again for
            // 300.
            while (!isDone() && now < deadline) {
                waiter.waitOn(this, deadline - now);
                now = System.currentTimeMillis();
            }
        }

        // Thread.interrupted also clears the thread's interrupt flag; after it, failure takes
        // precedence over cancellation, and no recorded result means the wait ran out.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        } else if (loadFailed) {
            throw new ExecutionException(exception);
        } else if (isCancelled) {
            throw new CancellationException();
        } else if (!resultReceived) {
            throw new TimeoutException();
        }

        return resource;
    }

    @VisibleForTesting
    public static class Waiter {
        public void waitOn(Object object, long timeoutMillis) throws InterruptedException {
            object.wait(timeoutMillis);
        }

        public void notifyWaiters(Object object) {
            object.notifyAll();
        }
    }

}
