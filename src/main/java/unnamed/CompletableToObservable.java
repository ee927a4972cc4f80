/*
 * Adapts a source that can only complete or fail into an Observable of any item type that never
 * emits items. Each subscriber gets a CompletionBridge, which takes the upstream Disposable, hands
 * itself downstream as the Disposable, and forwards onComplete or onError.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;

public final class CompletableToObservable<T> extends Observable<T> {
    public final CompletionSource source;

    public CompletableToObservable(CompletionSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new CompletableToObservable.CompletionBridge<>(observer));
    }

    public static final class CompletionBridge<T> extends EmptyQueueSubscription<T> implements CompletionObserver {
        public Disposable upstream;
        public final Observer<? super T> downstream;

        public CompletionBridge(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // Marks the upstream done before forwarding, so isDisposed reports true once the
            // stream has ended.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(t);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts d only while no upstream is set; a second Disposable is disposed
            // and reported instead.
            if(DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }

        }
    }
}
