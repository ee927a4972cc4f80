package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Base for operators that sit between upstream and downstream and can pass fusion requests
 * through.
 */
public abstract class BasicFuseableSubscriber<T, R> implements TypedObserver<T>, QueueSubscription<R> {

    /**
     * The downstream subscriber.
     */
    public final StreamSubscriber<? super R> downstream;

    /**
     * The upstream subscription.
     */
    public Subscription upstream;

    /**
     * The upstream's QueueSubscription if not null.
     */
    public QueueSubscription<T> queueSubscription;

    /**
     * Flag indicating no further onXXX event should be accepted.
     */
    public boolean done;

    /**
     * The sourceMode in case the downstream requests fusion.
     */
    public int sourceMode;

    /**
     * Construct a BasicFuseableSubscriber by wrapping the given subscriber.
     *
     * @param downstream the subscriber, not null (not verified)
     */
    public BasicFuseableSubscriber(StreamSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSubscribe(Subscription subscription) {
        // validate refuses a second subscription once upstream is set, so the fields below are
        // assigned only once.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            // Kept only when the upstream supports fusion. Otherwise establishFusion returns 0.
            if (subscription instanceof QueueSubscription) {
                this.queueSubscription = (QueueSubscription<T>) subscription;
            }

            // Returning false skips both the downstream onSubscribe and afterDownstream.
            if (beforeDownstream()) {
                downstream.onSubscribe(this);

                afterDownstream();
            }
        }
    }

    /**
     * Override this to perform some action before calling {@link StreamSubscriber#onSubscribe(Subscription)} on the downstream.
     *
     * @return true if the call to {@code onSubscribe()} should happen
     */
    public boolean beforeDownstream() {
        return true;
    }

    /**
     * Override this to perform some action after calling {@link StreamSubscriber#onSubscribe(Subscription)} on the downstream.
     */
    public void afterDownstream() {
    }

    @Override
    public void onError(Throwable t) {
        // An error after termination goes to the global handler instead of reaching downstream a
        // second time.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    /**
     * Rethrows fatal errors, cancels the upstream and signals the error through {@link #onError(Throwable)}.
     *
     * @param t the error
     */
    public final void fail(Throwable t) {
        // Fatal errors are rethrown before anything else. Upstream is cancelled before the error
        // is signalled, so it stops emitting.
        Exceptions.throwIfFatal(t);
        upstream.cancel();
        onError(t);
    }

    /**
     * Calls the upstream QueueSubscription's requestFusion with the mode and saves the established
     * mode in {@link #sourceMode} if it is not 0.
     *
     * @param mode the mode to request
     * @return the established mode, 0 if the upstream doesn't support fusion or the mode has the boundary flag (4)
     */
    public final int establishFusion(int mode) {
        FusionQueue<T> fs = this.queueSubscription;
        if (fs != null) {
            // Requests carrying the boundary flag are not forwarded. Example: mode 7 (3|4) returns
            // 0, while mode 2 returns whatever the upstream grants.
            if ((mode & 4) == 0) {
                int m = fs.requestFusion(mode);
                // A refused request (0) leaves any earlier sourceMode in place.
                if (m != 0) {
                    sourceMode = m;
                }
                return m;
            }
        }
        return 0;
    }

    // -----------------------------------------------------------------------------------------
    // Default implementation for optional members of QueueSubscription
    // -----------------------------------------------------------------------------------------

    @Override
    public final boolean offer(R t) {
        // A fused consumer only polls, so offering into this queue is refused.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean isEmpty() {
        // Valid only when the upstream is a QueueSubscription, that is, on a fused path.
        return queueSubscription.isEmpty();
    }

    @Override
    public void clear() {
        queueSubscription.clear();
    }
}
