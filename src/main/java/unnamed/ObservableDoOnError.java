/*
 * An RxJava Observable operator that subscribes a DoOnErrorObserver to the upstream source for
 * each subscriber. Items and completion pass through unchanged. Only onError consults the
 * predicate, which decides between completing and forwarding the error. Disposal from downstream
 * reaches the upstream Disposable directly.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.internal.operators.observable.AbstractObservableWithUpstream;

/**
 * Completes instead of signalling the error when the predicate accepts the exception
 * that terminated the source.
 *
 * @param <T> the value type
 */
public final class ObservableDoOnError<T> extends AbstractObservableWithUpstream<T, T> {

    public final Predicate<? super Throwable> predicate;

    public ObservableDoOnError(ObservableSource<T> source, Predicate<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {

        // Each subscription gets its own observer, while the predicate instance is shared across
        // subscriptions.
        source.subscribe(new DoOnErrorObserver<>(s, predicate));
    }

    public static final class DoOnErrorObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public final Predicate<? super Throwable> predicate;

        public Disposable upstream;

        public DoOnErrorObserver(Observer<? super T> actual, Predicate<? super Throwable> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate rejects a second onSubscribe: it disposes the new
            // Disposable and reports the violation, so downstream sees onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // The observer passes itself downstream, so downstream disposal goes through
                // dispose() to upstream.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            boolean complete = false;
            try {
                // For example, with a predicate e -> e instanceof java.io.IOException, an
                // IOException ends the stream with onComplete and any other error is forwarded.
                complete = predicate.test(t);
            } catch (Throwable e) {
                // Fatal errors thrown by the predicate are rethrown. Other errors are combined
                // with the original error, original first, in a CompositeException.
                Exceptions.throwIfFatal(e);
                downstream.onError(new CompositeException(t, e));
                return;
            }
            if (complete) {
                downstream.onComplete();
            } else {
                downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

    }
}
