/*
 * This queue type narrows SimplePlainQueue so that poll() is marked as possibly returning null.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.operators.SimplePlainQueue;

public interface NullableQueue<T> extends SimplePlainQueue<T> {

    @Override
    @Nullable
    T poll();

}
