/*
 * Cancel handler that, when invoked, cancels the held suspension with the cause derived from its
 * job and ignores the cause passed in.
 */
package unnamed

class CancelOnCompletion(
    @JvmField val continuation: CancellableSuspension<*>
) : CancelHandler() {
    override fun onCancellation(cause: Throwable?) {
        continuation.cancelByParent(continuation.cancellationCause(job()))
    }

    override fun invoke(cause: Throwable?) = onCancellation(cause)
}
