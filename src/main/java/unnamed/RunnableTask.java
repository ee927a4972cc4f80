/*
 * Runnable that, each time it runs, calls stop on the IpcManager it was given at construction.
 */
package unnamed;

public final class RunnableTask implements Runnable {
    public IpcManager target;

    public RunnableTask(IpcManager manager) {
        this.target = manager;
    }

    @Override
    public final void run() {
        target.stop();
    }
}
