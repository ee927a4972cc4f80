/*
 * Observable that blocks the subscribing thread on a Future and emits its one result, with an
 * optional timeout.
 */
package unnamed;

import io.reactivex.rxjava3.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

public final class FutureSingle<T> extends Observable<T> {

    public final Future<? extends T> future;

    public final long timeout;

    public final TimeUnit unit;

    public FutureSingle(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        DeferredScalarDisposable<T> deferred = new DeferredScalarDisposable<>(observer);

        // The observer gets the disposable before any blocking, so it can cancel; if it is already
        // disposed, the Future is never waited on.
        observer.onSubscribe(deferred);

        if (deferred.isDisposed()) {
            return;
        }

        T v;

        try {
            // A null unit means waiting without limit; otherwise a TimeoutException is thrown and
            // reaches onError.
            if (unit != null) {
                v = future.get(timeout, unit);
            } else {
                v = future.get();
            }

            ObjectHelper.requireNonNull(v, "Future returned a null value.");
        } catch (Throwable ex) {
            // Fatal errors are rethrown; other errors reach the observer only while it is still
            // subscribed.
            Exceptions.throwIfFatal(ex);
            if (!deferred.isDisposed()) {
                observer.onError(ex);
            }
            return;
        }

        deferred.complete(v);
    }
}
