/*
 * Consumer that forwards every error it receives to a FlowableEmitter's onError. The emitter comes
 * from the constructor or from setEmitter; after the no-argument constructor, it must be set
 * before accept runs.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.FlowableEmitter;

public class ErrorConsumer<E extends Throwable> implements Consumer<E> {

    public FlowableEmitter emitter;

    public void setEmitter(FlowableEmitter emitter) {
        this.emitter = emitter;
    }

    public ErrorConsumer(FlowableEmitter emitter) {
        this.emitter = emitter;
    }

    public ErrorConsumer() {
    }

    @Override
    public void accept(E e) throws Exception {
        emitter.onError(e);
    }
}
