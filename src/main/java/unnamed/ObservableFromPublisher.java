/*
 * Turns a Reactive Streams Publisher into an RxJava Observable. Each subscribeActual call
 * subscribes the source with a fresh adapter that hands itself to the Observer as its Disposable
 * and relays items, errors and completion unchanged. Disposing cancels the upstream Subscription
 * and stores the CANCELLED sentinel, which isDisposed compares against.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscription;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Publisher;

/**
 * Wraps a Publisher and exposes it as an Observable, relaying signals.
 */
public final class ObservableFromPublisher<T> extends Observable<T> {

    public final Publisher<? extends T> source;

    public ObservableFromPublisher(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new SubscriberAdapter<>(observer));
    }

    public static final class SubscriberAdapter<T> implements Subscriber<T>, Disposable {

        public final Observer<? super T> downstream;

        public Subscription subscription;

        public SubscriberAdapter(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // Only the first non-null Subscription is kept; a later one is cancelled rather than
            // replacing it.
            if (SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                // The Observer gets its Disposable before any request, so it can dispose before
                // the first item.
                downstream.onSubscribe(this);
                // Observable has no back-pressure, so everything is requested up front.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T item) {
            downstream.onNext(item);
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return subscription == SubscriptionHelper.CANCELLED;
        }
    }
}
