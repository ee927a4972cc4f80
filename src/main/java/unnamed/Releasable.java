package unnamed;

/**
 * A class that can be released.
 */
public interface Releasable {
    /**
     * Called once the object is no longer needed, so it can give up what it holds.
     */
    void release();
}
