package unnamed;

import androidx.annotation.Nullable;

/**
 * 以long型数据做为key的映射，使用二分查找
 */
public class LongSparseArray<E> implements Cloneable {

    /**
     * Marks a removed slot. Removal only sets this marker and raises garbage; gc later shifts live
     * entries down. A marked slot keeps its key, so the keys stay sorted.
     */
    public static final Object DELETED = new Object();
    public boolean garbage = false;

    /**
     * keys[0..size) is sorted ascending and values[i] belongs to keys[i]. Slots from size onward
     * are unused.
     */
    public long[] keys;
    public Object[] values;
    public int size;

    /**
     * Creates a new SparseArray containing no mappings.
     */
    public LongSparseArray() {
        this(10);
    }

    /**
     * Creates a new SparseArray containing no mappings that will not
     * require any additional memory allocation to store the specified
     * number of mappings.  If you supply an initial capacity of 0, the
     * sparse array will be initialized with a light-weight representation
     * not requiring any additional array allocations.
     */
    public LongSparseArray(int initialCapacity) {
        // A zero capacity shares the empty arrays, and the first put or insert allocates.
        if (initialCapacity == 0) {
            keys = ArrayUtils.EMPTY_LONGS;
            values = ArrayUtils.EMPTY_OBJECTS;
        } else {
            // ArrayUtils may round the requested capacity up.
            initialCapacity = ArrayUtils.idealLongArraySize(initialCapacity);
            keys = new long[initialCapacity];
            values = new Object[initialCapacity];
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public LongSparseArray<E> clone() {
        // The arrays are copied so the clone changes independently; the stored values themselves
        // are shared.
        LongSparseArray<E> clone = null;
        try {
            clone = (LongSparseArray<E>) super.clone();
            clone.keys = keys.clone();
            clone.values = values.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
        return clone;
    }

    /**
     * Returns true if the specified key has a mapping in this SparseArray.
     */
    public boolean containsKey(long key) {
        return indexOfKey(key) >= 0;
    }

    /**
     * Removes all key-value mappings from this SparseArray.
     */
    public void clear() {
        // Values are nulled to drop references. Keys are left as they are, since size bounds every
        // read.
        int n = size;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            values[i] = null;
        }
        size = 0;
        garbage = false;
    }

    /**
     * Appends a mapping at the end; falls back to {@link #insert(long, Object)}
     * when the key is not greater than the last key.
     */
    public void put(long k, E v) {
        // Fast path: a key above the last one is appended with no search. Any other key goes
        // through insert, which keeps the order and replaces an equal key. With keys [2,5], put(7)
        // appends and put(3) lands between them.
        if (size != 0 && k <= keys[size - 1]) {
            insert(k, v);
            return;
        }
        // Compacting first may free room and avoid growing.
        if (garbage && size >= keys.length) {
            gc();
        }

        int pos = size;
        if (pos >= keys.length) {
            int n = ArrayUtils.idealLongArraySize(pos + 1);

            long[] nkeys = new long[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);

            keys = nkeys;
            values = nvalues;
        }

        keys[pos] = k;
        values[pos] = v;
        size = pos + 1;
    }

    /**
     * Moves live entries down over DELETED slots, keeping their order. Keys [1,2,3] with the value
     * for 2 DELETED become [1,3], with size 2.
     */
    public final void gc() {
        int n = size;
        int o = 0;
        long[] keys = this.keys;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                o++;
            }
        }
        garbage = false;
        size = o;
    }

    /**
     * Gets the E mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    @Nullable
    public E get(long key) {
        return get(key, null);
    }

    /**
     * Gets the E mapped from the specified key, or the specified value
     * if no such mapping has been made.
     */
    public E get(long key, E valueIfKeyNotFound) {
        // Searches without compacting; a DELETED slot counts as missing.
        int i = ArrayUtils.binarySearchLong(keys, size, key);
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (E) values[i];
        }
    }

    /**
     * Removes the mapping from the specified key, if there was any.
     */
    public void delete(long key) {
        int i = ArrayUtils.binarySearchLong(keys, size, key);

        if (i >= 0) {
            if (values[i] != DELETED) {
                values[i] = DELETED;
                garbage = true;
            }
        }
    }

    /**
     * Removes the mapping at the given index.
     */
    public void removeAt(int index) {
        // index is a raw slot. It matches keyAt positions only while no deletion is pending.
        if (values[index] != DELETED) {
            values[index] = DELETED;
            garbage = true;
        }
    }

    /**
     * Returns the number of key-value mappings that this SparseArray
     * currently stores.
     */
    public int size() {
        // Compacts first, so the count covers live entries only.
        if (garbage) {
            gc();
        }

        return size;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the key from the <code>index</code>th key-value mapping that this
     * LongSparseArray stores.
     */
    public long keyAt(int index) {
        if (garbage) {
            gc();
        }

        return keys[index];
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the value from the <code>index</code>th key-value mapping that this
     * LongSparseArray stores.
     */
    public E valueAt(int index) {
        if (garbage) {
            gc();
        }

        return (E) values[index];
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping if there was one.
     */
    public void insert(long key, E value) {
        int i = ArrayUtils.binarySearchLong(keys, size, key);

        if (i >= 0) {
            values[i] = value;
        } else {
            // A negative search result is the complement of the insertion point.
            i = ~i;

            // A DELETED slot at the insertion point is reused in place. Its key lies between the
            // neighbours, so the order holds.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            // Compacts only when full, and the insertion point must then be found again.
            if (garbage && size >= keys.length) {
                gc();

                // Search again because indices may have changed.
                i = ~ArrayUtils.binarySearchLong(keys, size, key);
            }

            if (size >= keys.length) {
                int n = ArrayUtils.idealLongArraySize(size + 1);

                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Shifts the tail up one slot to open position i.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    /**
     * Returns the index for which {@link #keyAt} would return the
     * specified key, or a negative number if the specified
     * key is not mapped.
     */
    public int indexOfKey(long key) {
        if (garbage) {
            gc();
        }

        return ArrayUtils.binarySearchLong(keys, size, key);
    }

    /**
     * Returns true if this array stores no mappings.
     */
    public boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Returns a string listing the key-value mappings.
     */
    @Override
    public String toString() {
        if (size() <= 0) {
            return "{}";
        }

        // Reserves 28 characters per entry as a guess. size() above has already compacted.
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            long key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            E value = valueAt(i);
            // A map that holds itself prints a marker instead of recursing.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
