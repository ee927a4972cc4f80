/*
 * Drops the last bufferSize items of an upstream sequence. subscribeActual wraps each downstream
 * observer in a BufferCountObserver, which is itself an ArrayDeque of the most recent items.
 * onNext hands the oldest item downstream only when the deque already holds mCapacity items. Items
 * therefore arrive mCapacity positions late, and those still held at completion are never
 * delivered. The observer is also the downstream's Disposable and delegates to the upstream set in
 * onSubscribe.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.ArrayDeque;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;

public final class BufferCountOperator<T> extends AbstractObservableWithUpstream<T, T> {
    public final int bufferSize;

    public BufferCountOperator(SubscribeSource<T> sn, int bufferSize) {
        super(sn);
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new BufferCountObserver<T>(observer, bufferSize));
    }

    public static final class BufferCountObserver<T> extends ArrayDeque<T> implements Observer<T>, Disposable {

        public final Observer<? super T> viewModel;
        public Disposable mUpstream;
        public final int mCapacity;

        public BufferCountObserver(Observer<? super T> viewModel, int capacity) {
            super(capacity);
            this.viewModel = viewModel;
            this.mCapacity = capacity;
        }


        @Override
        public void dispose() {
            mUpstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return mUpstream.isDisposed();
        }

        @Override
        public void onComplete() {
            viewModel.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            viewModel.onError(throwable);
        }

        @Override
        public void onNext(T t) {
            // once the queue is full, the oldest item is emitted before the new one is queued
            if (mCapacity == this.size()) {
                // With capacity 2 and items a, b, c, d: a and b are only queued, c emits a, and d
                // emits b. On completion c and d stay in the deque.
                viewModel.onNext(this.poll());
            }
            this.offer(t);
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // validate accepts the upstream only while mUpstream is still null, and dispose and
            // isDisposed depend on it being set here.
            if (DisposableHelper.validate(mUpstream, upstream)) {
                mUpstream = upstream;
                viewModel.onSubscribe(this);
            }
        }

    }
}
