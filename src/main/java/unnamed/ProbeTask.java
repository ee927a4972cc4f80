package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * NetworkProbe's background check: records whether the probe host answers and releases the
 * waiting caller.
 */
public final class ProbeTask implements Runnable {
    public final boolean[] result;
    public final CountDownLatch counter;

    public ProbeTask(boolean[] result, CountDownLatch counter) {
        this.result = result;
        this.counter = counter;
    }

    @Override
    public void run() {
        try {
            result[0] = NetworkProbe.isProbeHostReachable();
        } finally {
            counter.countDown();
        }
    }
}
