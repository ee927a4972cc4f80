package unnamed;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Forwards each value to the emitter only while the emitter is not cancelled.
 */
public class EmitterConsumer<T> implements Consumer<T> {
    public FlowableEmitter<T> emitter;

    public EmitterConsumer(FlowableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(T t) throws Exception {
        if (!this.emitter.isCancelled()) {
            this.emitter.onNext(t);
        }
    }
}
