/*
 * Converts an ObservableSource into a Single that expects at most one item. One item succeeds with
 * that item. An empty source succeeds with defaultValue, or fails with NoSuchElementException if
 * the default is null. A second item disposes upstream and fails with IllegalArgumentException.
 * The done flag blocks every signal after the first terminal one.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public final class ObservableSingleWithDefault<T> extends Single<T> {
    public final ObservableSource<? extends T> source;

    /**
     * A null default makes an empty source fail with NoSuchElementException.
     */
    public final T defaultValue;

    public ObservableSingleWithDefault(ObservableSource<? extends T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> s) {
        source.subscribe(new DefaultValueObserver<>(s, defaultValue));
    }

    public static final class DefaultValueObserver<T> implements Observer<T>, Disposable {
        public final SingleObserver<? super T> downstream;

        public final T defaultValue;

        public Disposable upstream;

        /**
         * Holds the first item. null means none has arrived yet, which relies on RxJava never
         * emitting null items.
         */
        public T value;

        public boolean done;

        public DefaultValueObserver(SingleObserver<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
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
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // For example, a source emitting 1 then 2 fails on the 2, and the upstream is disposed
            // so it stops producing.
            if (value != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }

            value = t;
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error arriving after termination goes to the global RxJavaPlugins handler
                // instead of signalling downstream a second time.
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

            T v = value;
            // Clearing the field drops the reference once the result is taken. For example, an
            // empty source with default 5 succeeds with 5.
            value = null;

            if (v == null) {
                v = defaultValue;
            }

            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }

    }
}
