package unnamed;

/**
 * Lets one log upload run at a time: locked while an upload is under way.
 */
public class SenderLock {
    private volatile boolean locked;

    public boolean isLocked() {
        return locked;
    }

    public void lock() {
        locked = true;
    }

    public void unlock() {
        locked = false;
    }
}
