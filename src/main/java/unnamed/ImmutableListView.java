/*
 * Abstract immutable list whose contains, isEmpty, size and final isPartialView all answer from
 * the collection that subclasses return from delegate(), so those results always match the
 * delegate's.
 */
package unnamed;

import com.squareup.haha.guava.collect.ImmutableCollection;
import com.squareup.haha.guava.collect.ImmutableList;

public abstract class ImmutableListView<E> extends ImmutableList<E> {

    public abstract ImmutableCollection<E> delegate();

    @Override
    public boolean contains(Object target) {
        return delegate().contains(target);
    }

    @Override
    public boolean isEmpty() {
        return delegate().isEmpty();
    }

    @Override
    public final boolean isPartialView() {
        return delegate().isPartialView();
    }

    @Override
    public int size() {
        return delegate().size();
    }

}
