/*
 * Runs execute with the current thread renamed to a name formatted once in the constructor; the
 * finally block restores the previous name even when execute throws.
 */
package unnamed;

/**
 * 线程命名，线程运行完自动置为旧名称
 */
public abstract class NamedRunnable implements Runnable {
    public final String threadName;
    public abstract void execute();

    public NamedRunnable(String format, Object... args) {
        threadName = FormatUtil.format(format, args);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }
}
