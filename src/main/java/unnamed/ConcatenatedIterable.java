/*
 * An Iterable that walks each inner iterable of sources in turn, building a fresh concatenated
 * iterator on every iterator() call.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatenatedIterable extends IterableView
{
    public Iterable sources;

    public ConcatenatedIterable(Iterable iterable)
    {
        this.sources = iterable;
    }

    @Override
    public final Iterator iterator()
    {
        return IteratorHelper.concat(IterableUtils.iteratorsOf(this.sources));
    }
}
