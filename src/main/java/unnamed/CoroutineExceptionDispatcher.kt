package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Loaded once, when this file is initialised. Handlers registered later are never seen.
 */
val handlers: List<CoroutineExceptionHandler> = ExceptionHandlerLoader.load().asSequence().toList()

/**
 * Passes the exception to every registered handler, then to the current thread's uncaught exception handler.
 */
fun handleUncaught(context: CoroutineContext, e: Throwable) {
    handlers.forEach {
        try {
            it.handleException(context, e)
        } catch (t: Throwable) {
            Thread.currentThread().uncaughtExceptionHandler.uncaughtException(
                Thread.currentThread(),
                HandlerExceptions.combine(e, t)
            )
        }
    }

    // Always runs, even after handler failures.
    Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
}
