package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * Three-argument function in the RxJava Function style. apply may throw any checked Exception.
 */
public interface Function32<T1, T2, T3, R> {

    /**
     * Apply some calculation to the input value and return some other value.
     * @param v1 the first value
     * @param v2 the second value
     * @param v3 the third value
     * @return the result value
     * @throws Exception on error
     */
    @NonNull
    R apply(@NonNull T1 v1, @NonNull T2 v2, @NonNull T3 v3) throws Exception;
}
