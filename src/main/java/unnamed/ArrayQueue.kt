/*
 * FIFO queue on a circular array whose size stays a power of two, so indices wrap with a bitmask.
 * Empty and full both look like head == tail, so addLast grows the array as soon as a write fills
 * the last free slot.
 */
package unnamed

internal open class ArrayQueue<T : Any>{
    private var buffer = arrayOfNulls<Any?>(16)
    private var head = 0
    private var tail = 0

    fun addLast(element: T) {
        buffer[tail] = element
        tail = (tail + 1) and (buffer.size - 1)
        if (tail == head) grow()
    }

    private fun grow() {
        val oldSize = buffer.size
        val newSize = oldSize shl 1
        val newBuffer = arrayOfNulls<Any?>(newSize)
        // This unrolls the ring. With 16 slots and head 5, old slots 5..15 move to 0..10 and slots
        // 0..4 move to 11..15, then tail becomes 16.
        buffer.copyInto(newBuffer, 0, head, oldSize)
        buffer.copyInto(newBuffer, oldSize - head, 0, head)
        buffer = newBuffer
        head = 0
        tail = oldSize
    }

    /**
     * Returns true when there are no more elements.
     */
    fun isEmpty(): Boolean = head == tail

    fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val element = buffer[head]
        buffer[head] = null
        head = (head + 1) and (buffer.size - 1)
        @Suppress("UNCHECKED_CAST")
        return element as T
    }
}
