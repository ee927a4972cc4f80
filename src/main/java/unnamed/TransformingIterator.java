/*
 * Maps each element, which must be an Iterable, to its iterator; any other element fails with
 * ClassCastException.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterator extends MappedIterator
{
    public TransformingIterator(Iterator iterator)
    {
        super(iterator);
    }

    @Override
    public final Object transform(Object object)
    {
        return ((Iterable)object).iterator();
    }
}
