/*
 * Combines three non-null inputs into one non-null result; apply may throw.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface TriFunction<T1, T2, T3, R> {

    @NonNull
    R apply(@NonNull T1 output1, @NonNull T2 output2, @NonNull T3 output3) throws Exception;
}
