/*
 * Observable that calls the callable once per subscription and emits its result followed by
 * completion. A thrown exception or a null result becomes onError instead. get() exposes the same
 * callable for synchronous use and also rejects null.
 */
package unnamed;

import io.reactivex.rxjava3.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Callable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Objects;

public final class ObservableFromCallable<T> extends Observable<T> implements ThrowingSupplier<T> {
  public final Callable<? extends T> callable;

  public ObservableFromCallable(Callable<? extends T> callable) {
    this.callable = callable;
  }

  @Override
  public T get() throws Throwable {
    T t = callable.call();
    Objects.requireNonNull(t, "The Callable returned a null value.");
    return t;
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    DeferredScalarDisposable<T> d = new DeferredScalarDisposable<>(observer);
    observer.onSubscribe(d);
    // A subscriber that disposes inside onSubscribe stops the callable from being invoked at all.
    if (d.isDisposed()) {
      return;
    }

    T value;

    try {
      value = callable.call();

      Objects.requireNonNull(value, "Callable returned a null value.");
    } catch (Throwable ex) {
      // Fatal errors are rethrown. Any other error goes to the observer, or to the global
      // RxJavaPlugins handler if the observer has already disposed.
      Exceptions.throwIfFatal(ex);
      if (!d.isDisposed()) {
        observer.onError(ex);
      } else {
        RxJavaPlugins.onError(ex);
      }
      return;
    }

    // complete emits the value and then onComplete, and does nothing if the observer disposed
    // while the callable was running.
    d.complete(value);
  }
}
