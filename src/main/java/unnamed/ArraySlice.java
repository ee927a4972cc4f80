/*
 * An immutable list that views the range [offset, offset + length) of an Object array without
 * copying it. get, iteration, copying and sublists all shift slice indices by offset into that
 * array. Sublists share the same backing array.
 */
package unnamed;

import com.squareup.haha.guava.collect.ImmutableList;

import javax.annotation.Nullable;

public final class ArraySlice<E> extends ImmutableList<E> {
    public final transient Object[] array;
    public final transient int length;
    public final transient int offset;

    public ArraySlice(Object[] objArr) {
        this(objArr, 0, objArr.length);
    }

    public ArraySlice(Object[] objArr, int i, int i2) {
        this.offset = i;
        this.length = i2;
        this.array = objArr;
    }

    @Override // java.util.List
    public E get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        // The index is checked against length, not the array size, and then shifted by offset. For
        // example, with offset 2, get(1) reads array[3].
        return (E) this.array[i + this.offset];
    }

    @Override
    public int copyIntoArray(Object[] objArr, int i) {
        System.arraycopy(this.array, this.offset, objArr, i, this.length);
        return i + this.length;
    }

    @Override // java.util.List
    public ReadOnlyListIterator<E> listIterator(int i) {
        return ArrayIterators.forArray(this.array, this.offset, this.length, i);
    }

    @Override
    public ImmutableList<E> subListUnchecked(int i, int i2) {
        // There is no bounds check here. On a slice with offset 2, subListUnchecked(1, 3) gives
        // offset 3 and length 2.
        return new ArraySlice(this.array, this.offset + i, i2 - i);
    }

    @Override // java.util.List
    public int indexOf(@Nullable Object obj) {
        // A null argument returns -1 without scanning. A match returns its position within the
        // slice, not within the backing array.
        if (obj != null) {
            for (int i = 0; i < this.length; i++) {
                if (this.array[this.offset + i].equals(obj)) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override // java.util.List
    public int lastIndexOf(@Nullable Object obj) {
        if (obj != null) {
            for (int i = this.length - 1; i >= 0; i--) {
                if (this.array[this.offset + i].equals(obj)) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override // java.util.Collection, java.util.List
    public int size() {
        return this.length;
    }

    @Override
    public boolean isPartialView() {
        // A slice built from the whole array, as (arr, 0, arr.length), reports false.
        return this.length != this.array.length;
    }
}
