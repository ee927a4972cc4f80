/*
 * Forwards each error it accepts to a FlowableEmitter, skipping it once the emitter reports
 * cancellation, so a cancelled stream receives no late onError.
 */
package unnamed;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public class EmitterErrorConsumer<E extends Throwable> implements Consumer<E> {
    public FlowableEmitter emitter;

    public EmitterErrorConsumer(FlowableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(E e) throws Exception {
        if (!this.emitter.isCancelled()) {
            this.emitter.onError(e);
        }
    }
}
