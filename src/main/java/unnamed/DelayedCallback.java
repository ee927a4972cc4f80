/*
 * A Runnable that, when run, passes its index to the handler returned by IpcManager.getHandler for
 * its owner.
 */
package unnamed;

public final class DelayedCallback implements Runnable {
    public IpcManager owner;
    public int index;

    public DelayedCallback(IpcManager owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        IpcManager.getHandler(owner).handle(index);
    }
}
