/*
 * An event loop tied to one thread. It can wake that thread from another thread, and it passes
 * delayed resumptions to the shared event loop instead of queueing them itself.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

abstract class ThreadEventLoop : TaskEventLoop() {

    abstract fun getThread(): Thread

    /**
     * Unparks the underlying thread of this event loop unless it is the calling thread.
     */
    fun unpark() {
        val thread = getThread()
        if (Thread.currentThread() != thread) {
            // When ThreadParkers.current() returns a parker, the wake-up goes through it.
            // Otherwise LockSupport unparks the thread directly.
            val parker = ThreadParkers.current()
            if (parker == null)
                LockSupport.unpark(thread)
            else
                parker.unpark(thread)
        }
    }

    fun scheduleResumeAfterDelay(timeMillis: Long, delayedTask: QueuedEventLoop.TimedTask) {
        // The shared loop itself must not forward here, since it would schedule the task onto
        // itself.
        if (CoroutineDebug.assertionsEnabled() && this === SharedEventLoop.instance) throw AssertionError()
        SharedEventLoop.instance.schedule(timeMillis, delayedTask)
    }
}
