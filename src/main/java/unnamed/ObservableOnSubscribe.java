/*
 * Functional callback handed a FlowableEmitter; it may throw any Throwable.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.FlowableEmitter;

@FunctionalInterface
public interface ObservableOnSubscribe<T> {

    void subscribe(@NonNull FlowableEmitter<T> emitter) throws Throwable;
}
