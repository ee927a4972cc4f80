package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ArrayIteratorsKt {
    @NotNull
    public static final <T> Iterator<T> iteratorOf(@NotNull T[] array) {
        ArgChecks.checkParameterIsNotNull(array, "array");
        return new ArrayIterator<>(array);
    }
}
