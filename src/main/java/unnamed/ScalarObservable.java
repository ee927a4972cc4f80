/*
 * Emits one fixed value and then completes; implementing ScalarCallable lets RxJava operators read
 * the value through call() at assembly time instead of subscribing.
 */
package unnamed;

import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class ScalarObservable<T> extends Observable<T> implements ScalarCallable<T> {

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
        // onSubscribe comes first so the observer holds the disposable before run delivers the
        // value.
        s.onSubscribe(sd);
        sd.run();
    }
}
