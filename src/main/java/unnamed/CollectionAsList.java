/*
 * Presents an immutable collection as a list. delegate() reports the original collection, while
 * indexed access, array copying and list iteration are all served by a companion immutable list
 * holding the same elements.
 */
package unnamed;

import com.squareup.haha.guava.collect.ImmutableCollection;
import com.squareup.haha.guava.collect.ImmutableList;

/**
 * List view of a collection, backed by an immutable list of its elements.
 */
public final class CollectionAsList<E> extends ImmutableListView<E> {
    public final ImmutableCollection<E> collection;
    public final ImmutableList<? extends E> list;

    public CollectionAsList(ImmutableCollection<E> collection, ImmutableList<? extends E> list) {
        this.collection = collection;
        this.list = list;
    }

    /**
     * Wraps the array as an immutable list. The array is expected to hold the collection's
     * elements in list order.
     */
    public CollectionAsList(ImmutableCollection<E> collection, Object[] array) {
        this(collection, ImmutableList.asImmutableList(array));
    }

    @Override
    public final ImmutableCollection<E> delegate() {
        return collection;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        return list.copyIntoArray(dst, offset);
    }

    @Override
    public final E get(int index) {
        return list.get(index);
    }

    @Override
    public final ReadOnlyListIterator<E> listIterator(int index) {
        return (ReadOnlyListIterator<E>) list.listIterator(index);
    }
}
