/*
 * Emits only the element at a zero-based index of the source, then disposes upstream and
 * completes. If the source completes first, it emits defaultValue when non-null, signals
 * NoSuchElementException when defaultValue is null and errorOnEmpty is set, and otherwise
 * completes with no element. The inner observer does the counting and serves as the downstream's
 * Disposable.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableElementAtSingle<T> extends UpstreamObservable<T, T> {

    public final long index;

    public final T defaultValue;

    public final boolean errorOnEmpty;

    public ObservableElementAtSingle(ValueSource2<T> source, long index,
                                     T defaultValue, boolean errorOnEmpty) {
        super(source);
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnEmpty = errorOnEmpty;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ObservableElementAtSingle.ElementAtObserver<T>(observer, index, defaultValue, errorOnEmpty));
    }

    public static final class ElementAtObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;

        public final long index;

        public final T defaultValue;

        public final boolean errorOnEmpty;

        public Disposable upstream;

        public long count;

        public boolean done;

        public ElementAtObserver(Observer<? super T> actual, long index, T defaultValue, boolean errorOnEmpty) {
            this.downstream = actual;
            this.index = index;
            this.defaultValue = defaultValue;
            this.errorOnEmpty = errorOnEmpty;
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
        public void onSubscribe(Disposable s) {
            // validate rejects a second subscription once upstream is set, so upstream is assigned
            // only once.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // count holds how many elements came before this one; with index 2 and source a, b, c,
            // d, a and b raise count to 1 and 2, c matches and goes downstream with completion,
            // and any later d is dropped through done. A negative index never matches.
            long c = count;
            if (c == index) {
                done = true;
                upstream.dispose();
                downstream.onNext(t);
                downstream.onComplete();
                return;
            }

            count = c + 1;
        }

        @Override
        public void onError(Throwable e) {
            // Errors arriving after a terminal event go to the global RxJavaPlugins handler
            // instead of downstream.
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // When the element was already found, done is set, so a later upstream completion
            // emits nothing more.
            if (!done) {
                done = true;
                T v = defaultValue;
                if (v == null && errorOnEmpty) {
                    downstream.onError(new NoSuchElementException());
                } else {
                    if (v != null) {
                        downstream.onNext(v);
                    }
                    downstream.onComplete();
                }
            }
        }
    }
}
