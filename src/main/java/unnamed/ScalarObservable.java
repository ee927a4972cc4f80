package unnamed;

import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.Observer;

/**
 * Emits its single value, then completes. call returns the value directly, without a subscription.
 */
public final class ScalarObservable<T> extends ObservableStream<T> implements ScalarSupplier<T> {

    public final T value;

    public ScalarObservable(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return value;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        ObservableScalarXMap.ScalarDisposable<T> sd = new ObservableScalarXMap.ScalarDisposable<T>(s, value);
        s.onSubscribe(sd);
        sd.run();
    }
}
