/*
 * A Runnable that, when run with no tasks pending, counts an idle pass and finishes its
 * RefreshCoordinator, and otherwise refreshes it.
 */
package unnamed;

public final class RefreshTask implements Runnable {
    public RefreshCoordinator owner;

    public final void run() {
        if(owner.pendingTasks.size() == 0) {
            owner.idleCount.incrementAndGet();
            owner.finish(false, true);
        } else {
            owner.refresh(true, true);
        }
    }

    public RefreshTask(RefreshCoordinator owner) {
        this.owner = owner;
    }
}
