/*
 * Re-exposes an upstream Observable and subscribes each downstream observer through a
 * SerializedObserver, so its calls never overlap even when the upstream signals from several
 * threads.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.AbstractObservableWithUpstream;
import io.reactivex.rxjava3.observers.SerializedObserver;

/**
 * Adds no logic of its own. Behavior comes from SerializedObserver.
 */
public final class PassthroughObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public PassthroughObservable(Observable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new SerializedObserver<>(observer));
    }
}
