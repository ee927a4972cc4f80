package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Completes instead of signalling the error when the predicate accepts the exception
 * that terminated the source.
 *
 * @param <T> the value type
 */
public final class ObservableDoOnError<T> extends wi2<T, T> {

    /**
     * When this returns true for an error, downstream gets onComplete instead of that error.
     */
    public final gg2<? super Throwable> predicate;

    public ObservableDoOnError(cf2<T> source, gg2<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ef2<? super T> s) {

        b.subscribe(new DoOnErrorObserver<>(s, predicate));
    }

    public static final class DoOnErrorObserver<T> implements ef2<T>, lf2 {

        public final ef2<? super T> downstream;

        public final gg2<? super Throwable> predicate;

        public lf2 upstream;

        public DoOnErrorObserver(ef2<? super T> actual, gg2<? super Throwable> predicate) {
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
        public void onSubscribe(lf2 d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        /**
         * If the predicate itself throws, downstream gets both the original error and the
         * predicate's error in one CompositeException, and completion is not signalled.
         */
        @Override
        public void onError(Throwable t) {
            boolean complete = false;
            try {
                complete = predicate.a(t);
            } catch (Throwable e) {
                pf2.b(e);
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
