/*
 * An Observable that, on each subscription, asks its supplier for a Throwable and sends it
 * straight to the observer as an error, together with an empty disposable and with no items. Each
 * subscriber triggers its own supplier call.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Observer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observable;

public final class ObservableError<T> extends Observable<T> {
    public final Callable<? extends Throwable> errorSupplier;

    public ObservableError(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Throwable throwable;
        try {
            // A null from the supplier becomes a NullPointerException carrying this message, and
            // that exception is delivered instead.
            throwable = ObjectHelper.requireNonNull(errorSupplier.call(),
                    "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable throwable1) {
            // If the supplier throws, its exception is delivered instead, but fatal errors are
            // rethrown by throwIfFatal before reaching the observer.
            throwable = throwable1;
            Exceptions.throwIfFatal(throwable);
        }

        EmptyDisposable.error(throwable, observer);
    }
}
