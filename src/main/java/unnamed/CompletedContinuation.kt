/*
 * Holds a resumed continuation's result with an optional cancel handler, cancellation callback,
 * resume token and cancel cause. isCancelled means a cause is set, and invokeHandlers runs the
 * handler before the callback.
 */
package unnamed

internal data class CompletedContinuation(
        @JvmField val result: Any?,
        @JvmField val cancelHandler: AbstractFlow? = null,
        @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
        @JvmField val idempotentResume: Any? = null,
        @JvmField val cancelCause: Throwable? = null
) {
    val isCancelled: Boolean get() = cancelCause != null

    fun invokeHandlers(cont: CancellableContinuation<*>, cause: Throwable) {

        cancelHandler?.let { cont.callCancelHandler(it, cause) }
        onCancellation?.let { cont.callOnCancellation(it, cause) }
    }
}
