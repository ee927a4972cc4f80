package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * Represents a predicate (boolean-valued functions) of two arguments.
 * @param <T1> the first input type
 * @param <T2> the second input type
 */
public interface ThrowingBiPredicate<T1, T2> {

    /**
     * Returns {@code true} if the input arguments match the predicate,
     * otherwise {@code false}.
     *
     * @param t1 the first input argument
     * @param t2 the second input argument
     * @return {@code true} if the input arguments match the predicate,
     * otherwise {@code false}
     * @throws Exception on error
     */
    boolean test(@NonNull T1 t1, @NonNull T2 t2) throws Exception;
}
