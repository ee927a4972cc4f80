/*
 * Immutable list that holds exactly one non-null element. Every query is answered from that
 * element: size is 1, only index 0 is valid, contains and indexOf use equals, and any List of size
 * 1 with an equal item counts as equal.
 */
package unnamed;

import com.squareup.haha.guava.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

public final class SingletonImmutableList<E> extends ImmutableList<E> {

    public transient E element;

    public SingletonImmutableList(E element) {
        // Null is rejected here, which lets contains, equals, hashCode and toString call methods
        // on element without a check.
        Checks.checkNotNull(element);
        this.element = element;
    }

    public E get(int index) {
        // Only index 0 passes, because the size is given as 1.
        Checks.checkElementIndex(index, 1);
        return element;
    }

    public ReadOnlyIterator<E> iterator() {
        return IteratorUtils.singletonIterator(element);
    }

    public int size() {
        return 1;
    }

    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean contains(@Nullable Object object) {
        return element.equals(object);
    }

    public boolean equals(@Nullable Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof List) {
            List<?> that = (List<?>) object;
            return that.size() == 1 && element.equals(that.get(0));
        }
        return false;
    }

    public int hashCode() {
        // Matches the List hash formula for one item: 31 times 1 plus the element's hash.
        return 31 + element.hashCode();
    }

    public int indexOf(@Nullable Object object) {
        
        return element.equals(object) ? 0 : -1;
    }

    public int lastIndexOf(@Nullable Object object) {
        return indexOf(object);
    }


    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, 1);
        // Bounds are checked against size 1, so only (0,0), (0,1) and (1,1) pass. Equal bounds
        // give the empty list, and (0,1) returns this list.
        return (fromIndex == toIndex) ? (ImmutableList<E>)ImmutableList.EMPTY : this;
    }

    @Override
    public ImmutableList<E> reverse() {
        return this;
    }

    public String toString() {
        String elementToString = element.toString();
        StringBuilder b=new StringBuilder(elementToString.length() + 2);
        b.append('[').append(elementToString).append(']');
        String result = b.toString();
        return result;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        // Writes the single element at offset and returns the next free slot, so dst needs room at
        // offset.
        dst[offset] = element;
        return offset + 1;
    }
}
