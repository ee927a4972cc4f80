/*
 * Event loop base that keeps a FIFO of QueuedTask items, created on first enqueue, and runs them
 * one at a time through runNextTask. It also counts its uses, and shutdown runs only when the
 * count drops back to zero after a confined use has been registered.
 */
package unnamed

internal abstract class TaskEventLoop :MainDispatcher(){

    /**
     * Two confined uses plus one unconfined use give 2 + 2^32. Each kind is removed with its own
     * unit.
     */
    private var useCount: Long = 0
    private var shutdownRequested = false

    val isUseCountAtLeastOne: Boolean get() = useCount >= useCountUnit(true)
    val isQueueEmpty: Boolean get() = queue?.isEmpty() ?: true

    private var queue: ArrayQueue<QueuedTask<*>>? = null

    // unconfined uses are counted in the upper 32 bits
    private fun useCountUnit(unconfined: Boolean) = if (unconfined) 1L shl 32 else 1L
    open fun shutdown() {}

    open fun nextTaskTime(): Long {
        val q = queue
        // 0 means a task is ready now. An empty or never-created queue reports Long.MAX_VALUE.
        return if (q != null && !q.isEmpty()) 0 else Long.MAX_VALUE // infinite
    }

    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += useCountUnit(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    /**
     * Shuts the loop down once no uses remain and a shutdown was requested.
     */
    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountUnit(unconfined)
        if (useCount > 0L) return
        if (AssertionConfig.isEnabled() && useCount != 0L) throw AssertionError()
        if (shutdownRequested) {
            shutdown()
        }
    }

    fun runNextTask(): Boolean =
            queue?.removeFirstOrNull()?.run {
                run(); true
            } ?: false

    /**
     * Adds task to the queue.
     */
    fun enqueueTask(task: QueuedTask<*>) {
        val q = queue ?:
        ArrayQueue<QueuedTask<*>>().also { queue = it }
        q.addLast(task)
    }

}
