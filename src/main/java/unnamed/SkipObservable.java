/*
 * Forwards an upstream ObservableSource to each subscriber minus its first skipCount items, while
 * errors and completion pass straight through. Each subscription gets its own SkipObserver with a
 * fresh countdown, so subscribers skip independently. Disposal is delegated to the upstream
 * Disposable that the observer stores.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.operators.observable.AbstractObservableWithUpstream;

/**
 * Drops the first n values.
 * @param <T> the value type
 */
public final class SkipObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public final long skipCount;

    public SkipObservable(ObservableSource<T> b, long skipCount) {
        super(b);
        this.skipCount = skipCount;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new SkipObserver<>(observer, skipCount));
    }

    public static final class SkipObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;

        /**
         * Counts down once per item until it reaches zero. With a count of 2, the items a, b, c
         * deliver only c, and a count of 0 forwards everything.
         */
        public long remaining;

        public Disposable upstream;

        public SkipObserver(Observer<? super T> downstream, long remaining) {
            this.downstream = downstream;
            this.remaining = remaining;
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // Only the first upstream Disposable is kept, and a later one is disposed; the
            // observer then offers itself downstream, so disposal reaches the upstream.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            long r = remaining;
            if (r != 0L) {
                remaining = r - 1L;
            } else {
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
