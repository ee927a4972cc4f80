package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;

@FunctionalInterface
public interface ObservableOnSubscribe<T> {

    /**
     * Receives the emitter for one subscriber. It may throw any Throwable, so implementations need
     * not catch checked exceptions.
     */
    void subscribe(@NonNull CancellableTask<T> emitter) throws Throwable;
}
