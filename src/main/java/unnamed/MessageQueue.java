package unnamed;

/**
 * Singly linked FIFO. head and tail are both null when empty and both set otherwise.
 */
public final class MessageQueue {

    public Event head;
    public Event tail;

    /**
     * Enqueue an event to be processed
     *
     * @param event the event to be enqueued
     */
    public synchronized void enqueue(final Event event) {
        if (event == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = event;
            tail = event;
        } else if (head != null) {
            // A head with no tail breaks that rule, so enqueue fails instead of linking.
            throw new IllegalStateException("Head present, but no tail");
        } else {
            tail = head = event;
        }
        // Wakes threads blocked in dequeueWithWait.
        notifyAll();
    }

    /**
     * Returns the next event from the queue
     *
     * @return the next event from the queue
     */
    public synchronized Event dequeue() {
        final Event oldHead = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                tail = null;
            }
        }
        return oldHead;
    }

    /**
     * Returns the next event from the queue. If there is no event in the queue it waits for
     * next event to.be enqueued.
     *
     * @param sleepTime the time in milliseconds for which the method should wait
     *                  before it returns
     * @return the next event from the queue
     */
    public synchronized Event dequeueWithWait(int sleepTime) throws InterruptedException {
        if (head == null) {
            wait(sleepTime);
        }
        return dequeue();
    }
}
