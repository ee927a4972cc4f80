/*
 * Re-subscribes to an upstream Observable after an error, as long as retries remain and a
 * predicate accepts the error. subscribeActual gives the downstream a single SequentialDisposable,
 * and each new upstream subscription replaces the one it holds. Disposing downstream therefore
 * cancels the current attempt and stops further resubscribes. RetryObserver's atomic counter turns
 * retries caused by synchronous errors into loop passes instead of nested calls.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.internal.operators.observable.AbstractObservableWithUpstream;

public final class ObservableRetryPredicate<T> extends AbstractObservableWithUpstream<T, T> {
    final Predicate<? super Throwable> errorPredicate;
    /**
     * Counts retries, not attempts; Long.MAX_VALUE means unlimited. With 2, the first and second
     * errors retry and the third is forwarded, giving three subscriptions in all.
     */
    final long retryCount;

    public ObservableRetryPredicate(Observable<T> source, long count, Predicate<? super Throwable> errorPredicate) {
        super(source);
        this.errorPredicate = errorPredicate;
        this.retryCount = count;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        SequentialDisposable dispose = new SequentialDisposable();
        observer.onSubscribe(dispose);
        RetryObserver<T> retryObserver = new RetryObserver<>(observer, this.retryCount, this.errorPredicate, dispose, this.source);
        retryObserver.resubscribe();
    }

    /**
     * The inherited AtomicInteger is the counter that keeps resubscribe from nesting.
     */
    static final class RetryObserver<T> extends AtomicInteger implements Observer<T> {


        protected final Observer<? super T> downstream;
        protected final SequentialDisposable disposable;
        protected final ObservableSource<? extends T> source;
        protected final Predicate<? super Throwable> predicate;

        long remaining;
        RetryObserver(Observer<? super T> observer, long count, Predicate<? super Throwable> predicate, SequentialDisposable dispose, ObservableSource<? extends T> source) {
            this.downstream = observer;
            this.disposable = dispose;
            this.source = source;
            this.predicate = predicate;
            this.remaining = count;

        }

        // drains pending resubscriptions so only one subscribe runs at a time
        public void resubscribe() {
            // Only the caller that moves the counter from 0 runs the loop. A resubscribe that
            // arrives during subscribe raises the counter, and addAndGet(-v) then leaves it
            // nonzero, so the loop runs another pass.
            if (getAndIncrement() == 0) {
                int v = 1;
                do {
                    if (this.disposable.isDisposed()) {
                        return;
                    }

                    this.source.subscribe(this);

                    v = addAndGet(-v);
                } while (v != 0);

            }
        }

        @Override
        public void onError(Throwable t) {
            // r is the count before this error, so an error that arrives when remaining is 0 is
            // forwarded downstream.
            long r = this.remaining;
            // Long.MAX_VALUE means unlimited retries
            if (r != Long.MAX_VALUE) {
                --remaining;
            }
            if (r == 0) {
                this.downstream.onError(t);
            } else {
                boolean b;

                try {
                    b = this.predicate.test(t);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    this.downstream.onError(new CompositeException(t, e));
                    return;
                }

                if (!b) {
                    this.downstream.onError(t);
                    return;
                }
                this.resubscribe();
            }
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // replace keeps the previous upstream's disposable alive, and the new subscription
            // becomes the one a downstream dispose cancels.
            this.disposable.replace(disposable);
        }
    }
}
