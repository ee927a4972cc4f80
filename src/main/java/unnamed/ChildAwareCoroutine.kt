/*
 * Scoped coroutine that treats a ChildCancelledException as already handled and otherwise cancels
 * itself with the exception, returning that call's result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.internal.ChildCancelledException

class ChildAwareCoroutine<T>(
    context: CoroutineContext, continuation: Continuation<T>
) : ScopedCoroutine<T>(context, continuation) {
    override fun handleJobException(e: Throwable): Boolean {
        if (e is ChildCancelledException) return true // a cancelled child counts as handled
        return cancelWithCause(e)
    }
}
