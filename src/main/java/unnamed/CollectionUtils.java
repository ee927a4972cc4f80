package unnamed;

import java.util.Collection;

import javax.annotation.Nullable;
import com.google.common.base.Joiner;

public final class CollectionUtils {
    public static final Joiner joiner = new Joiner(", ").a("null");

    /**
     * Returns whether {@code collection} contains {@code object}; a
     * {@link ClassCastException} or {@link NullPointerException} counts as not contained.
     */
    public static boolean safeContains(
            Collection<?> collection, @Nullable Object object) {
        Joiner.b(collection);
        try {
            // Only these two exceptions are turned into false. Any other runtime exception from
            // contains still propagates.
            return collection.contains(object);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

}
