package unnamed;

import io.reactivex.annotations.NonNull;
import org.reactivestreams.Subscriber;

/**
 * Receives a {@link Subscriber} to which values are delivered.
 *
 * @param <T> the value type
 */
public interface Emitter<T> {

    /**
     * Implementations may throw any exception while delivering values.
     */
    void subscribe(@NonNull Subscriber<T> e) throws Exception;
}
