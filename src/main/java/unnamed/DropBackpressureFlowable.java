/*
 * Turns a source that pushes items regardless of demand into a stream that honours downstream
 * demand by discarding the surplus. Each subscription wraps the subscriber in a DropSubscriber.
 * That subscriber requests everything from upstream and keeps the subscriber's outstanding demand
 * in its own AtomicLong. It forwards an item only while that count is nonzero and hands any other
 * item to onDrop.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.functions.Consumer;
import org.reactivestreams.Subscription;
import io.reactivex.exceptions.Exceptions;
import org.reactivestreams.Subscriber;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

public final class DropBackpressureFlowable<T> extends FlowableSource<T, T> implements Consumer<T> {

    /**
     * Points at this instance, so the drop handler given to each DropSubscriber is the empty
     * accept below and surplus items are simply lost.
     */
    public final Consumer<? super T> onDrop = this;

    public DropBackpressureFlowable(Observable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new DropSubscriber<T>(s, onDrop));
    }

    @Override
    public void accept(T t) {
        // nothing by default
    }

    public static final class DropSubscriber<T> extends AtomicLong implements TypedObserver<T>, Subscription {
        public final Subscriber<? super T> downstream;
        public final Consumer<? super T> onDrop;

        public Subscription upstream;

        public boolean done;

        public DropSubscriber(Subscriber<? super T> actual, Consumer<? super T> onDrop) {
            this.downstream = actual;
            this.onDrop = onDrop;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);

                // Upstream demand is unbounded because the keep-or-drop decision is made here per
                // item, against the downstream's own count.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            if (get() != 0L) {
                downstream.onNext(t);
                ClampedLongMath.consumeRequested(this, 1L);
            } else {
                try {
                    onDrop.accept(t);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    cancel();
                    onError(e);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // A second terminal signal is not forwarded; its error goes to the global
            // RxJavaPlugins handler instead.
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
            if (SubscriptionHelper.validate(n)) {
                // validate rejects invalid amounts; valid ones are added to the demand counter
                // through ClampedLongMath.
                ClampedLongMath.getAndAddClamped(this, n);
            }
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }

}
