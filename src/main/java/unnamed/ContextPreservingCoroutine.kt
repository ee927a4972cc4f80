/*
 * Wraps a continuation so each resume runs between a ThreadContexts.update on the continuation's
 * context and a restore with the value that update returned. The constructor adds
 * ContextMarker.INSTANCE to the context only when it is absent. setThreadContext records a pending
 * context and value pair. afterResume restores and clears that pair first, and tryClearContext
 * clears it and reports whether a pair was set.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ContextPreservingCoroutine<T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : ScopedCoroutine<T>((if (context[ContextMarker.INSTANCE] == null) context + ContextMarker.INSTANCE else context), uCont) {

    var threadContext: CoroutineContext? = null
    var threadValue: Any? = null

    override fun afterResume(result: Any?) {
        threadContext?.let {
            ThreadContexts.restore(it, threadValue)
            threadContext = null
            threadValue = null
        }

        val state = CompletionStates.toResult(result, uCont)
        val unconfined = uCont
        val context = unconfined.context
        val oldValue = ThreadContexts.update(context, null)
        // When update returns NO_ELEMENTS no completion is looked up, so newValue is null and the
        // finally block always restores.
        val newValue = if (oldValue !== ThreadContexts.NO_ELEMENTS) UndispatchedCompletions.findCompletion(
            unconfined,
            context,
            oldValue
        ) else null
        try {
            uCont.resumeWith(state)
        } finally {
            // Restore the thread context unless another coroutine still owns it
            if (newValue == null || newValue.tryClearContext()) {
                ThreadContexts.restore(context, oldValue)
            }
        }
    }

    fun tryClearContext(): Boolean {
        if (threadContext == null) return false
        threadContext = null
        threadValue = null
        return true
    }

    fun setThreadContext(context: CoroutineContext, value: Any?) {
        threadContext = context
        threadValue = value
    }
}
