/*
 * A queue node that settles a single decision, stored in _consensus and set once by
 * compare-and-set. A call to remove asks the subclass to prepareValue, stores that as the decision
 * only if none exists yet, then passes the final decision to onDecided. Concurrent callers
 * therefore all see one winning decision.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
abstract class ConsensusNode<T> : QueueNode() {

    companion object {
        /**
         * Updates _consensus atomically by field name, so the field must stay a volatile var named
         * _consensus.
         */
        @JvmField
        val consensusUpdater: AtomicReferenceFieldUpdater<ConsensusNode<*>, Any> = AtomicReferenceFieldUpdater
            .newUpdater(ConsensusNode::class.java, Any::class.java, "_consensus")
    }

    @Volatile
    @JvmField
    var _consensus: Any = ConsensusMarkers.NO_DECISION

    open fun getTimeout(): Long = 0L

    /**
     * onDecided runs on every call, even when another caller made the decision, and receives the
     * stored decision rather than this caller's prepared value.
     */
    final override fun remove(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val value = o as T
        var decision: Any? = _consensus
        if (decision === ConsensusMarkers.NO_DECISION)
            decision = tryDecide(prepareValue(value))
        onDecided(value, decision)
        return decision
    }

    override fun getHeapRef(): ConsensusNode<*> = this

    abstract fun prepareValue(value: T): Any?
    abstract fun onDecided(value: T, decision: Any?)

    // Only the first decision is stored; later callers get the one already made
    fun tryDecide(decision: Any?): Any? {
        // NO_DECISION is not a valid decision, since storing it would leave the node looking
        // undecided.
        if (CoroutineDebug.assertionsEnabled() && decision === ConsensusMarkers.NO_DECISION) throw AssertionError()
        val cur = _consensus
        if (cur !== ConsensusMarkers.NO_DECISION) return cur
        // If the compare-and-set loses a race, the winner's value is read back and returned.
        return if (consensusUpdater.compareAndSet(this, ConsensusMarkers.NO_DECISION, decision)) decision else _consensus
    }
}
