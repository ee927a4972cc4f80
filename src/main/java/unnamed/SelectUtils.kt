/*
 * Holds a marker symbol and an unwrap that returns a SelectWrapper's node or casts the value to
 * LinkedListNode.
 */
package unnamed

val CONDITION_FALSE: Any = ListenerSymbol("CONDITION_FALSE")

@PublishedApi
internal fun unwrap(value: Any): LinkedListNode {
    return (value as? SelectWrapper)?.node ?: value as LinkedListNode
}
