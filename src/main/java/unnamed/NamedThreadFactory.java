/*
 * Creates non-daemon, normal-priority threads named from a pool name, a process-wide pool counter
 * and a per-factory thread counter. For example, the first factory built with "io" names its
 * threads io-1-thread-1, io-1-thread-2, and a second factory built with "db" yields db-2-thread-1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public static final AtomicInteger POOL_SEQUENCE = new AtomicInteger(1);

    public final AtomicInteger threadNumber = new AtomicInteger(1);

    public final String namePrefix;

    public final ThreadGroup group;

    public NamedThreadFactory(final String poolName) {
        final SecurityManager securityManager = System.getSecurityManager();
        // Threads join the security manager's group when one is installed, otherwise the creating
        // thread's group.
        group = (securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        namePrefix = poolName + "-" + POOL_SEQUENCE.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(final Runnable runnable) {

        // A stack size of 0 lets the VM use its default.
        final Thread thread = new Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0L);

        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }

        try {
            thread.setPriority(Thread.NORM_PRIORITY);
        } catch (final Exception nsme) {
            nsme.printStackTrace();
        }

        return thread;
    }
}
