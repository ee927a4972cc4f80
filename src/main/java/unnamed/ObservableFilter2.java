package unnamed;

import io.reactivex.annotations.Nullable;

/**
 * Filters out values that make a specified predicate return false.
 *
 */
public final class ObservableFilter2<T> extends ObservableUpstream<T, T> {

    public final Predicate2<? super T> predicate;

    public ObservableFilter2(ObservableSource2<T> source, Predicate2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new FilterObserver<T>(observer, predicate));
    }

    public static final class FilterObserver<T> extends BasicFuseableObserver2<T, T> {
        public final Predicate2<? super T> predicate;

        public FilterObserver(Observer2<? super T> actual, Predicate2<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // sourceMode 0 means not fused: test here and forward matches. In fused mode a null
            // onNext only signals the consumer to call poll, which filters.
            if (sourceMode == 0) {
                boolean b;

                try {
                    b = predicate.test(t);
                } catch (Throwable e) {
                    // A throwing predicate ends the stream through fail, and the item is not
                    // forwarded.
                    fail(e);
                    return;
                }

                if (b) {
                    downstream.onNext(t);
                }
            } else {
                downstream.onNext(null);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Nullable
        @Override
        public T poll() throws Exception {
            // Skip rejected items until one passes or the queue is empty, which returns null.
            for (;;) {
                T v = queue.poll();
                if (v == null || predicate.test(v)) {
                    return v;
                }
            }
        }
    }
}
