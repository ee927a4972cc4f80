/*
 * Lifecycle contract for a load request: start, clear, recycle, and queries on its state.
 */
package unnamed;

public interface Request2 {
    void clear();

    void begin();

    boolean isCancelled();

    boolean isFailed();

    boolean isRunning();

    boolean isComplete();

    void recycle();

    boolean isEquivalentTo(Request2 o);

    boolean isResourceSet();
}
