package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;

/**
 * Subscribes the observer to the source through a wrapper that carries the subscribe and dispose callbacks.
 *
 * @param <T>
 *            the source and result value type
 */
public final class ObservableDoOnLifecycle<T> extends AbstractObservableWithUpstream<T, T> {

    public final Consumer<? super Disposable> onSubscribe;

    public final Action onDispose;

    public ObservableDoOnLifecycle(Observable<T> source, Consumer<? super Disposable> onSubscribe, Action onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Both callbacks go to the wrapper; this class never calls onSubscribe or onDispose
        // itself.
        source
                .subscribe(new ObserverWrapper<T>(observer, onSubscribe, onDispose));
    }

}
