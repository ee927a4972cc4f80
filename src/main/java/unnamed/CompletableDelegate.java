package unnamed;

public final class CompletableDelegate extends ke2 {
    public final me2 source;

    /**
     * Subscriptions are passed straight to the wrapped source, with nothing added.
     */
    public CompletableDelegate(me2 source) {
        this.source = source;
    }

    @Override
    public void c(le2 observer) {
        source.b(observer);
    }
}
