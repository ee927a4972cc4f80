package unnamed;

public final class SourceObservable<T> extends xe2<T> {
    public final me2 source;

    public SourceObservable(me2 source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ef2<? super T> s) {
        // Each subscription wraps its subscriber in a new al2.a before subscribing to source.
        source.b(new al2.a<>(s));
    }
}
