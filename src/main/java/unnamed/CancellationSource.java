package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import bolts.CancellationToken;

/**
 * Signals cancellation to one or multiple cancellation listeners.
 * CancellationSource objects must be explicitly closed after use. Otherwise a resource leak occurs.
 * 信号到一个或多个取消监听器的取消。
 * CancellationSource 的对象在使用后必须明确地关闭。否则就会出现资源泄漏。
 *
 */
public class CancellationSource implements Closeable {
    public boolean cancelRequested;

    public boolean closed;

    public ScheduledFuture<?> scheduledTask;
    public final Object lock = new Object();

    public final List<CancelListener> listeners = new ArrayList<>();

    public CancellationSource() {
        TaskExecutors.getScheduledExecutor();
    }

    /**
     * Request cancellation.
     */
    public void cancel() {
        List<CancelListener> listenersParam;
        synchronized (lock) {
            checkNotClosed();
            if (cancelRequested) {
                return;
            }
            cancelScheduledTask();
            cancelRequested = true;
            listenersParam = new ArrayList<>(listeners);
        }
        notifyListeners(listenersParam);
    }

    /**
     * 取消并清除 scheduledTask
     */
    public final void cancelScheduledTask() {
        if (scheduledTask != null) {
            scheduledTask.cancel(true);
            scheduledTask = null;
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            cancelScheduledTask();
            for (CancelListener listener : listeners) {
                listener.close();
            }
            listeners.clear();
            closed = true;
        }
    }

    /**
     * 构建一个CancellationToken
     * @return 绑定到当前对象的新CancellationToken
     */
    public CancellationToken createToken() {
        synchronized (lock) {
            checkNotClosed();
            return new CancellationToken(this);
        }
    }

    /**
     * Returns whether or not cancellation has been requested using {@link #cancel()}.
     *
     * @return {@code true} if cancellation has been requested, {@code false} otherwise.
     * @throws IllegalStateException if the object is already closed.
     */
    public boolean isCancellationRequested() {
        synchronized (lock) {
            checkNotClosed();
            return cancelRequested;
        }
    }

    public final void notifyListeners(List<CancelListener> listenersParam) {
        for (CancelListener listener : listenersParam) {
            listener.onCancel();
        }
    }

    public final void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("Object already closed");
        }
    }


    /**
     * 监听器注销
     * @param listener 监听器
     */
    public void deregister(CancelListener listener) {
        synchronized (lock) {
            checkNotClosed();
            listeners.remove(listener);
        }
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%s@%s[cancellationRequested=%s]", CancellationSource.class.getName(), Integer.toHexString(hashCode()), Boolean.toString(isCancellationRequested()));
    }
}
