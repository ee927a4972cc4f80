package unnamed;

public class ErrorConsumer<E extends Throwable> implements Consumer<E> {

    public CancellableResult emitter;

    public void setEmitter(CancellableResult emitter) {
        this.emitter = emitter;
    }

    public ErrorConsumer(CancellableResult emitter) {
        this.emitter = emitter;
    }

    public ErrorConsumer() {
    }

    @Override
    public void accept(E e) throws Exception {
        emitter.onError(e);
    }
}
