/*
 * Wires a source to a handler that decides on retries. The handler receives a serialized processor
 * of errors and returns a publisher, which the resubscribing receiver then subscribes to.
 * subscribeActual serializes the downstream, gets the handler's publisher, links the receiver and
 * the subscriber to each other, hands the subscription downstream and then starts the receiver.
 * The subscriber sends source errors to retry instead of downstream, and on completion it stops
 * the receiver before completing downstream.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;
import org.reactivestreams.Subscription;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.ObservableSource;
import org.reactivestreams.Subscriber;
import io.reactivex.Observable;

public final class RetryWhenOperator<T> extends FlowableSource<T, T> {

    public final ThrowingFunction<? super Observable<Throwable>, ? extends ObservableSource<?>> handler;

    public RetryWhenOperator(Observable<T> source, ThrowingFunction<? super Observable<Throwable>, ? extends ObservableSource<?>> handler) {
        super(source);
        this.handler = handler;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        SerializingSubscriber<T> serialized = new SerializingSubscriber<T>(s);
        // Serialized because errors and handler signals can arrive from different threads.
        SignalProcessor<Throwable> signaller = BufferedProcessor.create(8).toSerialized();

        ObservableSource<?> publisher;

        try {
            // If the handler throws or returns null, fatal errors are rethrown and all others go
            // to the subscriber through EmptySubscription, and the source is never subscribed.
            publisher = handler.apply(signaller);
            ObjectHelper.requireNonNull(publisher, "handler returned a null Publisher");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptySubscription.error(e, s);
            return;
        }
        RetryReceiver<T, Throwable> parent = new RetryReceiver<T, Throwable>(source);
        RetryWhenSubscriber<T> sub = new RetryWhenSubscriber<T>(serialized, signaller, parent);
        // This back-reference is set before onSubscribe and before the publisher is subscribed, so
        // no signal reaches the receiver while it is still unlinked.
        parent.subscriber = sub;
        s.onSubscribe(sub);
        publisher.subscribe(parent);

        // Runs only once the downstream holds its subscription and the handler's publisher is
        // subscribed, so the first signal to the receiver finds everything wired.
        parent.onNext(Integer.valueOf(0));
    }

    public static final class RetryWhenSubscriber<T> extends RetrySourceSubscriber<T, Throwable> {
        public RetryWhenSubscriber(Subscriber<? super T> actual, SignalProcessor<Throwable> processor,
                            Subscription receiver) {
            super(actual, processor, receiver);
        }

        @Override
        public void onError(Throwable error) {
            // The error never reaches downstream directly; retry in the parent class takes it from
            // here.
            retry(error);
        }

        @Override
        public void onComplete() {
            // The receiver is cancelled first, so the handler's publisher stops before downstream
            // sees completion.
            receiver.cancel();
            downstream.onComplete();
        }
    }
}
