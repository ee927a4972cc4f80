/*
 * Delivers posted events to subscribers on the helper's executor through one drain task at a time.
 * post queues an Event and starts the drain only when draining is false, and run hands events to
 * invokeSubscriber until the queue stays empty.
 */
package unnamed;

import java.util.logging.Level;

public final class AsyncEventDispatcher implements Runnable, EventListener2 {


    public final EventBusHelper dispatcher;

    public final MessageQueue queue;

    public volatile boolean draining;


    public AsyncEventDispatcher(EventBusHelper dispatcher) {
        this.dispatcher = dispatcher;
        this.queue = new MessageQueue();
    }

    @Override
    public void post(EventSubscription subscription, Object value) {
        Event event = Event.obtain(subscription, value);
        // post and the final empty check in run take this same lock, so draining and the queue
        // contents are always seen together.
        synchronized (this) {
            queue.enqueue(event);
            if (!draining) {
                draining = true;
                dispatcher.getExecutorService().execute(this);
            }
        }
    }

    @Override
    public void run() {
        boolean released = false;
        try {
            while (true) {
                Event event = queue.dequeueWithWait(1000);
                if (event == null) {
                    // The recheck under the lock covers an event posted after the timed wait ran
                    // out: either it is found here or post saw draining false and started a new
                    // drain.
                    synchronized (this) {
                        event = queue.dequeue();
                        if (event == null) {
                            draining = false;
                            released = true;
                            return;
                        }
                    }
                }
                dispatcher.invokeSubscriber(event);
            }
        } catch (InterruptedException e) {
            dispatcher.getLogger().log(Level.WARNING, Thread.currentThread().getName() +
                    " was interruppted", e);
        } finally {
            // This reset also runs after an interrupt or a subscriber exception, so later posts
            // can start a fresh drain.
            if (!released) {
                draining = false;
            }
        }
    }
}
