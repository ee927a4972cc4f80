/*
 * Relays only the final item of its upstream. The observer overwrites lastItem on each onNext,
 * emits it once on onComplete and then completes, and drops it on error or dispose. Downstream
 * receives this observer as its Disposable, so disposal reaches upstream through it.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;

/**
 * 保留最后一条数据的过滤器：只向 下游 观察者 发送 原始 Observable 最后一个事件
 */
public final class LastItemObservable<T> extends AbstractObservableWithUpstream<T, T> {

    public LastItemObservable(SubscribeSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(final Observer<? super T> observer) {
        source.subscribe(new LastItemObserver<>(observer));
    }

    public static final class LastItemObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public Disposable upstream;

        public T lastItem;

        public LastItemObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second upstream is refused here, so upstream stays the first Disposable given.
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Nothing goes downstream here; earlier items are simply replaced, so for 1, 2, 3 only
            // 3 survives.
            lastItem = t;
        }

        @Override
        public void onError(Throwable t) {
            lastItem = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            emitLast();
        }

        public void emitLast() {
            T v = lastItem;
            // An empty upstream leaves lastItem null, so only onComplete is sent; lastItem is
            // cleared before onNext so the item is not held after emission.
            if (v != null) {
                lastItem = null;
                downstream.onNext(v);
            }
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            lastItem = null;
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
