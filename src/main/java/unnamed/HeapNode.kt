/*
 * Lets a MinHeap record which heap owns a node and at what array index it sits.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
internal interface HeapNode {
    fun setHeap(heap: MinHeap<*>?)
    fun getHeap(): MinHeap<*>?
    fun setIndex(index: Int)
    fun getIndex(): Int
}
