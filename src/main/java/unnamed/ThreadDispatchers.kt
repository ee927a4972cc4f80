package unnamed

/**
 * The thread that calls this is captured when the loop is created.
 */
public fun blockingEventLoop(): is2 = rq2(Thread.currentThread())
