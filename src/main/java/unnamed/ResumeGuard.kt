/*
 * Completion state for a cancelled continuation that defaults the cause to a CancellationException
 * naming that continuation. It carries an atomic flag so that only one call to tryResume succeeds.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import kotlin.coroutines.Continuation

@Suppress("LocalVariableName")
class ResumeGuard(
    continuation: Continuation<*>,
    cause: Throwable?,
    handled: Boolean
) : CompletionExceptionState(
    cause ?: CancellationException("Continuation $continuation was cancelled normally"),
    handled
) {
    @Volatile
    @JvmField
    var _resumed: Int = 0

    /**
     * Only the first call succeeds, because it moves _resumed from 0 to 1, and later calls find 1
     * and return false.
     */
    fun tryResume(): Boolean {
        return RESUME_UPDATER.compareAndSet(this, 0, 1)
    }

    companion object {
        @JvmField
        val RESUME_UPDATER: AtomicIntegerFieldUpdater<ResumeGuard> =
            AtomicIntegerFieldUpdater.newUpdater(ResumeGuard::class.java, "_resumed")
    }
}
