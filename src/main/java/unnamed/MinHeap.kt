/*
 * An array-backed binary min-heap whose nodes track their own heap and index. Because each node
 * knows its index, remove can take a node out of the middle in logarithmic time. remove, poll and
 * peekSynchronized lock on the heap, but insert and removeAtIndex do not.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
internal open class MinHeap<T> where T : HeapNode, T : Comparable<T> {

    @JvmField
    var items: Array<T?>? = null

    @Volatile
    @JvmField
    var _size: Int = 0

    var size: Int
        get() = _size
        set(value) {
            _size = value
        }

    @PublishedApi
    internal fun peek(): T? = items?.get(0)

    val isEmpty: Boolean get() = size == 0

    fun peekSynchronized(): T? = synchronized(this) { peek() }

    /**
     * The array is created with 4 slots and doubled when full. For example, inserting the fifth
     * item with size 4 grows the array to 8.
     */
    fun ensureCapacity(): Array<T?> {
        val a = items
        if (a == null) {
            @Suppress("UNCHECKED_CAST")
            val newArray = arrayOfNulls<HeapNode>(4) as Array<T?>
            items = newArray
            return newArray
        }
        if (size >= a.size) {
            val copyOf = a.copyOf(size * 2)
            this.items = copyOf
            return copyOf
        }
        return a
    }

    @PublishedApi
    internal fun insert(node: T) {
        if (CoroutineDebug.assertionsEnabled() && node.getHeap() != null) throw AssertionError()
        node.setHeap(this)
        val a = ensureCapacity()
        // The node is appended at the end, and its index is set before siftUp so that swap can
        // update it.
        val i = size
        size = i + 1
        a[i] = node
        node.setIndex(i)
        siftUp(i)
    }

    fun remove(node: T): Boolean = synchronized(this) {
        // A node with no heap has already been removed, so false is returned.
        if (node.getHeap() == null) return false
        val i = node.getIndex()

        if (CoroutineDebug.assertionsEnabled() && i < 0) throw AssertionError()
        removeAtIndex(i)
        return@synchronized true
    }

    @PublishedApi
    internal fun removeAtIndex(i: Int): T {
        if (CoroutineDebug.assertionsEnabled() && size <= 0) throw AssertionError()
        val a = items!!
        // The last element is moved into slot i. It sifts up if it is smaller than its new parent,
        // otherwise it sifts down. Example: with size 3, removing index 0 swaps slots 0 and 2,
        // sifts down from 0, then returns the old root from slot 2. Removing the last slot needs
        // no swap.
        size--
        if (i < size) {
            swap(i, size)
            val j = (i - 1) / 2
            if (i > 0 && a[i]!! < a[j]!!) {
                swap(i, j)
                siftUp(j)
            } else siftDown(i)
        }
        val result = a[size]!!
        if (CoroutineDebug.assertionsEnabled() && result.getHeap() !== this) throw AssertionError()
        result.setHeap(null)
        result.setIndex(-1)
        // Dissociate result from array to avoid memory leak
        a[size] = null
        return result
    }

    fun poll(): T? = synchronized(this) { if (size > 0) removeAtIndex(0) else null }

    fun siftUp(index: Int) {
        val a = items!!
        var i = index
        while (i > 0) {
            // Parent of i is (i - 1) / 2, so index 5 has parent 2.
            val parDiv2 = (i - 1) / 2
            if (a[parDiv2]!! <= a[i]!!) return
            swap(i, parDiv2)
            i = parDiv2
        }
    }

    tailrec fun siftDown(i: Int) {
        // Children of i are 2i+1 and 2i+2, so index 1 has children 3 and 4.
        var m = i * 2 + 1
        if (m >= size) return // done all children
        val a = items!!
        if (m + 1 < size && a[m + 1]!! < a[m]!!) ++m // m is the least child if there is one more
        if (a[i]!! <= a[m]!!) return // done, heap is correct
        swap(i, m)
        siftDown(m)
    }

    /**
     * Both nodes get their new indices, which keeps getIndex correct for remove.
     */
    fun swap(i: Int, j: Int) {
        val a = items!!
        val ai = a[i]!!
        val aj = a[j]!!
        a[i] = aj
        a[j] = ai
        ai.setIndex(j)
        aj.setIndex(i)
    }

}
