package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.internal.DispatchedContinuation

/**
 * Checks that the current coroutine is still active and yields its thread through the
 * coroutine's dispatcher; returns at once when the continuation is not a dispatched one.
 */
suspend fun yieldIfNeeded() {

    return suspendCoroutineUninterceptedOrReturn sc@ { p: Continuation<Unit> ->
        p.context.ensureActive()
        // A continuation that is not dispatched returns at once without suspending.
        val cont = (p.intercepted() as? DispatchedContinuation<Unit>) ?: return@sc Unit

        when {
            // When the dispatcher needs to dispatch, the coroutine is re-queued and suspends.
            cont.dispatcher.isDispatchNeeded(p.context) -> {
                cont.dispatchYield(p.context, Unit)
                COROUTINE_SUSPENDED
            }
            else -> {
                // The marker reports whether dispatchYield reached an unconfined dispatcher. Only
                // then does yieldUndispatched decide between suspending and returning.
                val marker = ResumeMarker()
                cont.dispatchYield(p.context + marker, Unit)
                when {
                    marker.dispatcherWasUnconfined ->
                        if (cont.yieldUndispatched()) COROUTINE_SUSPENDED else Unit
                    else ->
                        // yielded
                        COROUTINE_SUSPENDED
                }
            }
        }
    }
}
