package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * List wrapper marked with the {@link RandomAccess} tag.
 *
 * @param <T> Item type contained by underlying list.
 */
public final class RandomAccessWrapper<T>
        extends RandomAccessBase<T>
        implements RandomAccess {

    /**
     * @param items underlying list.
     */
    public RandomAccessWrapper(List<T> items) {
        // Adds only the RandomAccess marker, so callers may choose index-based loops over
        // iterators.
        super(items);
    }
}
