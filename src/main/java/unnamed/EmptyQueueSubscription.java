package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.operators.QueueFuseable;
import io.reactivex.rxjava3.operators.QueueSubscription;

/**
 * Empty queue subscription that only supports asynchronous fusion.
 */
public abstract class EmptyQueueSubscription<T> implements QueueSubscription<T>, QueueFuseable<T> {

    @Override
    public final boolean offer(@NonNull T value) {
        // Async fusion never offers items into this queue, so any call here is a misuse.
        throw new UnsupportedOperationException("Should not be called!");
    }

    /**
     * Not final, unlike the other overrides, so subclasses can react to cancellation.
     */
    @Override
    public void cancel() {
        // deliberately no op
    }

    @Override
    public final void clear() {
        // deliberately no op
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final T poll() throws Throwable {
        // Always null, to match isEmpty, which always reports true.
        return null;
    }

    @Override
    public final void request(long n) {
        // deliberately no op
    }

    @Override
    public final int requestFusion(int mode) {
        // keep only the async fusion bit
        return mode & 2;
    }
}
