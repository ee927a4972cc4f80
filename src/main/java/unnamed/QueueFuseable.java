package unnamed;

/**
 * Interface representing a Queue that supports fusion.
 */
public interface QueueFuseable<T> extends BasicQueue<T> {

    /**
     * Receives the fusion mode the consumer asks for and returns the mode the queue agrees to.
     */
    int requestFusion(int mode);
}
