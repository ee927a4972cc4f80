/*
 * Sits between an upstream source and a downstream observer. It runs a consumer when a
 * subscription arrives and an action when the chain is disposed. The upstream field holds the
 * upstream Disposable and is replaced by DISPOSED once a terminal event or dispose happens. That
 * marker makes each terminal event and the dispose action take effect at most once.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class DoOnLifecycleObserver<T> implements Observer<T>, Disposable {

    public final Observer<? super T> downstream;

    public final Consumer<? super Disposable> onSubscribeConsumer;

    public final Action onDisposeAction;

    public Disposable upstream;

    public DoOnLifecycleObserver(Observer<? super T> actual,
                   Consumer<? super Disposable> onSubscribeConsumer,
                   Action onDisposeAction) {
        this.downstream = actual;
        this.onSubscribeConsumer = onSubscribeConsumer;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            // If the consumer throws, the fresh upstream is disposed and marked DISPOSED. The
            // downstream then gets an empty disposable followed by the error, instead of this
            // observer.
            onSubscribeConsumer.accept(d);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            d.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(ex, downstream);
            return;
        }
        // validate rejects a second onSubscribe when upstream is already set, and leaves the first
        // subscription in place.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            // Downstream gets this wrapper rather than d, so its dispose call runs
            // onDisposeAction.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        // Items pass through with no state check.
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        Disposable a = this.upstream;
        // A terminal event passes downstream only once. After dispose or an earlier terminal
        // event, the error goes to RxJavaPlugins.onError.
        if (a != DisposableHelper.DISPOSED) {
            this.upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        } else {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        Disposable a = this.upstream;
        // A completion that arrives after dispose or after an error is dropped silently.
        if (a != DisposableHelper.DISPOSED) {
            this.upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        Disposable a = upstream;
        // The action runs at most once. The upstream is disposed even if the action throws, and
        // that error goes to RxJavaPlugins.
        if (a != DisposableHelper.DISPOSED) {
            this.upstream = DisposableHelper.DISPOSED;
            try {
                onDisposeAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
            a.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        // After a terminal event or dispose, upstream is DISPOSED, which reports true.
        return upstream.isDisposed();
    }
}
