/*
 * Wraps an array in an ArrayIterator, failing through the Kotlin intrinsic null check before any
 * iterator is built.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayIteratorsKt {
    @NotNull
    public static final <T> Iterator<T> iteratorOf(@NotNull T[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        return new ArrayIterator<>(array);
    }
}
