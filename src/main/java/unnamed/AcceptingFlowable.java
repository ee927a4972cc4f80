/*
 * Relays items from a source to a downstream subscriber while the downstream has outstanding
 * demand, and hands each item that arrives without demand to a consumer instead. The operator
 * builds one AcceptingSubscriber per subscription. That subscriber asks its upstream for unbounded
 * items and keeps the downstream request count in its own AtomicLong value. Because the operator
 * passes itself as the consumer and its accept body is empty, unrequested items are dropped by
 * default.
 */
package unnamed;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Observable;
import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.functions.Consumer;

public final class AcceptingFlowable<T> extends SourceOperator<T, T> implements Consumer<T> {

    public final Consumer<? super T> consumer;

    public AcceptingFlowable(Observable<T> source) {
        super(source);
        this.consumer = this;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new AcceptingSubscriber<T>(s, consumer));
    }

    @Override
    public void accept(T t) {

    }

    /**
     * Its AtomicLong value is the downstream's unmet request total: request adds to it through
     * RequestCounter.add, and each forwarded item is counted through RequestCounter.produced.
     */
    public static final class AcceptingSubscriber<T> extends AtomicLong
            implements Subscriber<T>, Subscription {

        public final Subscriber<? super T> downstream;

        public final Consumer<? super T> consumer;

        public Subscription upstream;

        /**
         * Set by the first terminal signal; after that, onNext and onComplete are ignored and any
         * further error goes to ErrorHooks.
         */
        public boolean done;

        public AcceptingSubscriber(Subscriber<? super T> actual,
                            Consumer<? super T> consumer) {
            this.downstream = actual;
            this.consumer = consumer;
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                ErrorHooks.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // A zero count means the downstream has nothing outstanding, so the item goes to the
            // consumer rather than downstream.
            if (get() != 0L) {
                downstream.onNext(t);
                RequestCounter.produced(this, 1);
            } else {
                try {
                    consumer.accept(t);
                } catch (Throwable ex) {
                    // Fatal errors are rethrown by throwIfFatal; any other failure cancels the
                    // upstream first and then ends the stream through onError, which sets done so
                    // later items are ignored.
                    Exceptions.throwIfFatal(ex);
                    cancel();
                    onError(ex);
                }
            }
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
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                // Upstream is stored before downstream.onSubscribe runs, so a cancel issued from
                // inside that call reaches it.
                this.upstream = s;
                downstream.onSubscribe(this);
                // Upstream is asked for Long.MAX_VALUE items at once, so its flow does not depend
                // on downstream demand; the count only decides where each item goes.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void request(long n) {
            // SubscriptionHelper.validate rejects non-positive amounts, and those are not added.
            if (SubscriptionHelper.validate(n)) {
                RequestCounter.add(this, n);
            }
        }
    }
}
