package unnamed;

/**
 * Adds no logic of its own. Behavior comes from DownstreamObserver.
 */
public final class PassthroughObservable<T> extends AbstractFlowableSource<T, T> {
    public PassthroughObservable(Observable2<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new DownstreamObserver<>(observer));
    }
}
