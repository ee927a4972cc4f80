/*
 * Observable that blocks the subscribing thread on a Future and emits its single result followed
 * by completion. With a unit set it waits at most the timeout; without one it waits indefinitely.
 */
package unnamed;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;

public final class ObservableFromFuture<T> extends Observable<T> {
    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit unit;

    public ObservableFromFuture(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        DeferredScalarDisposable<T> deferredScalarDisposable = new DeferredScalarDisposable<T>(s);
        s.onSubscribe(deferredScalarDisposable);
        // A disposal made during onSubscribe skips the wait entirely.
        if (!deferredScalarDisposable.isDisposed()) {
            Object v;
            try {
                if (this.unit != null) {
                    v = this.future.get(this.timeout, this.unit);
                } else {
                    v = this.future.get();
                }
                // A null result becomes a NullPointerException and, like a timeout or a failed
                // computation, is routed to onError.
                ObjectHelper.requireNonNull(v, "Future returned null");
            } catch (Throwable e) {
                // Fatal JVM errors are rethrown instead of delivered, and an observer that
                // disposed in the meantime receives no error.
                Exceptions.throwIfFatal(e);
                if (!deferredScalarDisposable.isDisposed()) {
                    s.onError(e);
                }
                return;
            }
            deferredScalarDisposable.complete((T) v);
        }
    }
}
