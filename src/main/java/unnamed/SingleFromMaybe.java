/*
 * Adapts an ObservableSource into a Maybe. No item completes empty and one item succeeds with that
 * item. A second item disposes the upstream and fails with IllegalArgumentException. The inner
 * observer holds the value until onComplete and uses done to drop or reroute signals that arrive
 * after it has finished.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

public final class SingleFromMaybe<T> extends Maybe<T> {
    public final ObservableSource<T> source;

    public SingleFromMaybe(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> downstream) {
        source.subscribe(new ToSingleObserver<>(downstream));
    }

    public static final class ToSingleObserver<T> implements Observer<T>, Disposable {
        public final MaybeObserver<? super T> downstream;

        public Disposable upstream;

        public T value;

        public boolean done;

        public ToSingleObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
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
            // validate refuses a second onSubscribe once upstream is set, so only the first
            // subscription is passed downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }
            // A value already stored means this is the second item; setting done keeps later
            // signals from reaching downstream.
            if (this.value != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }

            this.value = value;
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // An error after termination cannot be sent downstream again, so it goes to the
                // global RxJava error handler.
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            done = true;

            T v = value;
            // Cleared before emitting so the observer no longer holds a reference to the value.
            value = null;
            if (v == null) {
                downstream.onComplete();
            } else {
                downstream.onSuccess(v);
            }
        }

    }
}
