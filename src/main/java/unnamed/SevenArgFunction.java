/*
 * A seven-argument function from non-null inputs to a non-null result, where apply may throw any
 * Exception.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import android.support.v4.internal.view.SupportSubMenu;

public interface SevenArgFunction<T1, T2, T3, T4, T5, T6, T7, R> {
    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3, @NonNull T4 t4, @NonNull T5 t5, @NonNull T6 SupportSubMenu, @NonNull T7 t7) throws Exception;
}
