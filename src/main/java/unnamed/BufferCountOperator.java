package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.ArrayDeque;

/**
 * Delays the stream by bufferSize items. Each item is emitted only once bufferSize newer items
 * have arrived.
 */
public final class BufferCountOperator<T> extends ObservableUpstream<T, T> {
    public final int bufferSize;

    public BufferCountOperator(SubscribeSource<T> sn, int bufferSize) {
        super(sn);
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new BufferCountObserver<T>(observer, bufferSize));
    }

    /**
     * The observer is its own queue and also the Disposable handed downstream. Disposing it
     * disposes the upstream.
     */
    public static final class BufferCountObserver<T> extends ArrayDeque<T> implements Observer2<T>, Disposable2 {

        public final Observer2<? super T> viewModel;
        public Disposable2 mUpstream;
        public final int mCapacity;

        public BufferCountObserver(Observer2<? super T> viewModel, int capacity) {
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
            // Items still queued at completion are dropped, not emitted.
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
                viewModel.onNext(this.poll());
            }
            this.offer(t);
        }

        @Override
        public void onSubscribe(Disposable2 upstream) {
            // A second subscription is rejected, so mUpstream is set only once.
            if (DisposableHelper.validate(mUpstream, upstream)) {
                mUpstream = upstream;
                viewModel.onSubscribe(this);
            }
        }

    }
}
