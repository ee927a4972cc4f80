/*
 * Receives an Emitter to push values into; subscribe may throw.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface EmitterSource<T> {

    void subscribe(@NonNull Emitter<T> emitter) throws Exception;
}
