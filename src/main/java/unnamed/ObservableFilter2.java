/*
 * Wraps an upstream ObservableSource so that only items passing the predicate reach the observer.
 * subscribeActual wraps each downstream observer in a FilterObserver subscribed to the source.
 * Without fusion, onNext tests each item and forwards accepted ones. When fusion is negotiated,
 * items are pulled through poll instead, which skips rejected items in the upstream queue.
 */
package unnamed;

import io.reactivex.annotations.Nullable;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;
import io.reactivex.internal.observers.BasicFuseableObserver;
import io.reactivex.functions.Predicate;

/**
 * Filters out values that make a specified predicate return false.
 *
 */
public final class ObservableFilter2<T> extends AbstractObservableWithUpstream<T, T> {

    public final Predicate<? super T> predicate;

    public ObservableFilter2(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Each subscription gets its own FilterObserver, and all of them share the single
        // predicate.
        source.subscribe(new FilterObserver<T>(observer, predicate));
    }

    public static final class FilterObserver<T> extends BasicFuseableObserver<T, T> {
        public final Predicate<? super T> predicate;

        public FilterObserver(Observer<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // sourceMode 0 means no fusion is active, so the item arrives here and must be tested
            // now.
            if (sourceMode == 0) {
                boolean b;

                try {
                    b = predicate.test(t);
                } catch (Throwable e) {
                    // fail disposes the upstream and reports the predicate's exception as onError,
                    // so no later items are tested.
                    fail(e);
                    return;
                }

                if (b) {
                    downstream.onNext(t);
                }
            } else {
                // In async fusion the item stays in the upstream queue; the null only tells
                // downstream to drain, and poll applies the filter.
                downstream.onNext(null);
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Refuses fusion across a thread boundary, since the predicate would then run on the
            // consumer's thread.
            return transitiveBoundaryFusion(mode);
        }

        @Nullable
        @Override
        public T poll() throws Exception {
            // Keeps polling until an item passes; a null from the queue means it is empty and is
            // returned as is.
            for (;;) {
                T v = queue.poll();
                if (v == null || predicate.test(v)) {
                    return v;
                }
            }
        }
    }
}
