package unnamed;

/**
 * Forwards an error to the emitter only while the emitter is not cancelled.
 */
public class EmitterErrorConsumer<E extends Throwable> implements nw1<E> {
    public ev1 emitter;

    public EmitterErrorConsumer(ev1 emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(E e) throws Exception {
        // Errors arriving after cancellation are dropped.
        if (!this.emitter.isCancelled()) {
            this.emitter.onError(e);
        }
    }
}
