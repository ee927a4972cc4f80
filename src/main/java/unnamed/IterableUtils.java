/*
 * Helpers that build lazy concatenated iterables and describe an iterable's contents, leaving the
 * iteration itself to IteratorHelper.
 */
package unnamed;

import com.squareup.haha.guava.collect.ImmutableList;

import java.util.Iterator;

public final class IterableUtils {
    public static Iterator iteratorsOf(Iterable iterable) {
        // Maps each inner iterable to its iterator, giving the iterator of iterators that
        // IteratorHelper.concat takes.
        return new TransformingIterator(iterable.iterator());
    }

    public static <T> Iterable<T> concat(Iterable<? extends T> first, Iterable<? extends T> second) {
        ImmutableList sources = ImmutableList.of(first, second);
        Checks.checkNotNull(sources);
        return new ConcatenatedIterable(sources);
    }

    public static String describe(Iterable<?> iterable)
    {
        return IteratorHelper.describe(iterable.iterator());
    }
}
