/*
 * Provides blockingEventLoop, which returns the EventLoop that rq2 gives for the calling thread.
 */
package unnamed

import kotlinx.coroutines.EventLoop

public fun blockingEventLoop(): EventLoop = rq2(Thread.currentThread())
