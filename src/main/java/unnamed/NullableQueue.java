package unnamed;

import io.reactivex.rxjava3.annotations.Nullable;

public interface NullableQueue<T> extends ug2<T> {

    /**
     * Marks poll() as able to return null, so callers must check.
     */
    @Override
    @Nullable
    T poll();

}
