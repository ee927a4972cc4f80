/*
 * Turns a stream into a single-result source that succeeds with the item at a zero-based index,
 * disposing the upstream once it is found, and completes with no value if the stream ends first.
 * fuseToObservable offers the same operation as a stream built from ElementAtStream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class SingleElementAt<T> extends ResultSource<T> implements ObservableFusible<T> {

    public final SubscribeSource<T> source;

    public final long index;

    public SingleElementAt(SubscribeSource<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public void subscribeActual(ResultObserver2<? super T> observer) {
        source.subscribe(new ElementAtObserver<T>(observer, index));
    }

    @Override
    public ObservableStream<T> fuseToObservable() {
        return ReactiveHooks.onAssembly(new ElementAtStream<T>(source, index, null, false));
    }

    public static final class ElementAtObserver<T> implements Observer<T>, Disposable {
        public final ResultObserver2<? super T> downstream;

        public final long targetIndex;

        public Disposable upstream;

        public long count;

        public boolean done;

        public ElementAtObserver(ResultObserver2<? super T> actual, long index) {
            this.downstream = actual;
            this.targetIndex = index;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // count is the number of items skipped so far: with index 2 the first two items only
            // raise count, and the third is delivered.
            long c = count;
            if (c == targetIndex) {
                // done is set before disposing upstream, so any item still arriving is ignored.
                done = true;
                upstream.dispose();
                downstream.onSuccess(t);
            } else {
                count = c + 1;
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // After a success the downstream has already ended, so a late error goes to
                // ReactiveHooks.onError instead.
                ReactiveHooks.onError(e);
            } else {
                done = true;
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // Completion before the index is reached ends the result with no value.
            if (!done) {
                done = true;
                downstream.onComplete();
            }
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
