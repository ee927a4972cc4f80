/*
 * Queue entry ordered by the timeout of the ConsensusNode it references, with a debug string made
 * of its class name and hex address.
 */
package unnamed

public abstract class QueueNode {

    abstract fun getHeapRef(): ConsensusNode<*>?;

    abstract fun remove(reference: Any?): Any?

    fun isBefore(other: QueueNode): Boolean {
        // If either node has no heap reference, neither one counts as before the other.
        val thisNode: ConsensusNode<*> = this.getHeapRef() ?: return false
        val otherNode: ConsensusNode<*> = other.getHeapRef() ?: return false
        return thisNode.timeout < otherNode.timeout
    }

    override fun toString(): String {
        return DebugStrings.classSimpleName(this) + '@'.toString() + DebugStrings.hexAddress(
            this
        );
    }
}
