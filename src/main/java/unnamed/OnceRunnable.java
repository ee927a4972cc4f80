/*
 * Runs a wrapped task and then drops it, so later calls do nothing once a run has finished without
 * throwing.
 */
package unnamed;

public class OnceRunnable implements Runnable {
    public Runnable task = null;
    public long delay;

    public OnceRunnable(Runnable r, long delay) {
        task = r;
        this.delay = delay;
    }

    @Override
    public void run() {
        try {
            if (task != null) {
                task.run();
                task = null;
            }
        } catch (Throwable e) {
            // NoClassDefFoundError is swallowed silently, and any throwable leaves task set for
            // another try.
            if (!(e instanceof NoClassDefFoundError)) {
                e.printStackTrace();
            }
        }
    }
}
