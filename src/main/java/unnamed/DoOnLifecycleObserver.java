package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class DoOnLifecycleObserver<T> implements ef2<T>, lf2 {

    public final ef2<? super T> downstream;

    public final xf2<? super lf2> onSubscribeConsumer;

    public final rf2 onDisposeAction;

    public lf2 upstream;

    public DoOnLifecycleObserver(ef2<? super T> actual,
                   xf2<? super lf2> onSubscribeConsumer,
                   rf2 onDisposeAction) {
        this.downstream = actual;
        this.onSubscribeConsumer = onSubscribeConsumer;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public void onSubscribe(lf2 d) {
        // If the consumer throws, d is disposed and marked DISPOSED, and EmptyDisposable.error
        // hands downstream a placeholder plus the error.
        try {
            onSubscribeConsumer.accept(d);
        } catch (Throwable ex) {
            pf2.b(ex);
            d.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(ex, downstream);
            return;
        }
        // validate rejects a second onSubscribe once upstream is set.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        lf2 a = this.upstream;
        // A terminal event passes downstream only once. After dispose or an earlier terminal
        // event, the error goes to up2.s.
        if (a != DisposableHelper.DISPOSED) {
            this.upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        } else {
            up2.s(e);
        }
    }

    @Override
    public void onComplete() {
        lf2 a = this.upstream;
        if (a != DisposableHelper.DISPOSED) {
            this.upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        lf2 a = upstream;
        // DISPOSED is set before the action runs, so repeated disposes run it only once. A
        // throwing action still lets a.dispose() run.
        if (a != DisposableHelper.DISPOSED) {
            this.upstream = DisposableHelper.DISPOSED;
            try {
                onDisposeAction.run();
            } catch (Throwable ex) {
                pf2.b(ex);
                up2.s(ex);
            }
            a.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
