package unnamed;

/**
 * Subscribes the observer to the source through a wrapper that carries the subscribe and dispose callbacks.
 *
 * @param <T>
 *            the source and result value type
 */
public final class ObservableDoOnLifecycle<T> extends ObservableUpstream<T, T> {

    public final Consumer<? super Disposable2> onSubscribe;

    public final Action onDispose;

    public ObservableDoOnLifecycle(Observable<T> source, Consumer<? super Disposable2> onSubscribe, Action onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // Both callbacks go to the wrapper; this class never calls onSubscribe or onDispose
        // itself.
        source
                .subscribe(new ObserverWrapper<T>(observer, onSubscribe, onDispose));
    }

}
