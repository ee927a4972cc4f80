/*
 * Wraps a cancellation callback so it runs at most once, even when several threads call it. invoke
 * and handleCancel both pass through a compare-and-set that moves _invoked from 0 to 1. Only the
 * caller that wins the compare-and-set runs the handler.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.CancelHandler

class InvokeOnceHandler(private val handler: (Throwable?) -> Unit) : CancelHandler() {
    @Volatile
    private var _invoked = 0

    companion object {
        private val invokedUpdater: AtomicIntegerFieldUpdater<InvokeOnceHandler> = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler::class.java, "_invoked")
    }

    override fun invoke(cause: Throwable?) {
        handleCancel(cause)
    }

    override fun handleCancel(cause: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(cause)
        }
    }


}
