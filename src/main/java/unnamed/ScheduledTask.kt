package unnamed

/**
 * A linked-list node whose subclasses prepare, start, optionally cancel and report a result.
 */
abstract class ScheduledTask : LinkedListNode() {
    abstract fun prepare(owner: LinkedListNode.PrepareStep?): ListenerSymbol?
    abstract fun onStart()

    open fun onCancel() {}

    abstract fun getResult(): Any?
}
