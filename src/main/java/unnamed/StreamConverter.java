package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.Flowable;

/**
 * Converts a {@link Flowable} stream into a value of type {@code R}.
 */
public interface StreamConverter<T, R> {
    /**
     * Must return a non-null result when given a non-null stream.
     */
    @NonNull R convert(@NonNull Flowable<T> observable);
}
