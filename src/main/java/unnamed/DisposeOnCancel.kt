/*
 * Cancellation handler that disposes the wrapped handle on cancel or invoke and ignores the cause.
 */
package unnamed

internal class DisposeOnCancel(
    @JvmField val handle: DisposableHandle
) : AbstractFlow() {

    override fun cancel(cause: Throwable?) {
        handle.dispose()
    }

    override fun invoke(cause: Throwable?) {
        cancel(cause)
    }

    override fun toString(): String = "DisposeOnCancel[$handle]"
}
