/*
 * Holds a failure cause and a handled flag that flips once, atomically. markHandled returns true
 * only to the first caller that turns 0 into 1.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class CompletionExceptionState(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {

    @Volatile
    private var _handled = if (handled) 1 else 0

    val isHandled: Boolean
        get() = _handled != 0
    fun markHandled() = HANDLED_UPDATER.compareAndSet(this, 0, 1)

    override fun toString(): String = "${DebugNames.simpleClassName(this)}[$cause]"

    companion object {
        /**
         * The updater finds the field by the name "_handled", so it must stay a volatile Int with
         * that name.
         */
        private val HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletionExceptionState::class.java, "_handled")
    }
}
