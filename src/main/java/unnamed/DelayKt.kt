/*
 * Suspends the caller for timeMillis on a CancellableSuspension that the context's delay scheduler
 * resumes. A time of zero or less returns at once without suspending.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0L) return // don't delay
    return suspendCoroutineUninterceptedOrReturn { uCont: Continuation<Unit> ->
        val cont = CancellableSuspension<Unit>(uCont.intercepted(), 1)
        cont.initCancellation()
        // At Long.MAX_VALUE no resume is scheduled at all.
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.delay.scheduleResume(timeMillis, cont)
        }
        cont.getResult()
    }
}

/**
 * Falls back to DefaultDelay when the context's interceptor is missing or is not a DelayScheduler.
 */
internal val CoroutineContext.delay: DelayScheduler
    get() = get(ContinuationInterceptor) as? DelayScheduler ?: DefaultDelay.get()
