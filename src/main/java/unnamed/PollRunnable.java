/*
 * Reloads the IP config, builds a poller snapshot from it and, when more time than the snapshot's
 * interval has passed since its timestamp, requeues the poller's task on the poller's handler.
 * Every exception is swallowed.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 检查轮询间隔，超时后重新投递轮询任务
 *
 */
public final class PollRunnable implements Runnable {
    /**
     * 所从属的轮询器
     */
    public Poller poller;

    public PollRunnable(Poller poller) {
        this.poller = poller;
    }

    @Override
    public final void run() {
        try {
            IpConfigProvider.init();
            String loadData = IpConfigProvider.loadConfig();
            Poller.Snapshot snapshot = Poller.createSnapshot(poller, loadData);
            long now = SystemClock.elapsedRealtime();
            int interval = Poller.intervalFor(snapshot.interval);
            // snapshot.timestamp must be on the elapsedRealtime clock for this difference to hold;
            // e.g. timestamp 1000, now 70000 and interval 60000 give 69000 > 60000, so the task is
            // reposted.
            if (now - snapshot.timestamp > interval) {
                // Removing before posting leaves at most one pending copy of the task.
                Poller.getHandler(poller).removeCallbacks(Poller.getPollTask(poller));
                Poller.getHandler(poller).post(Poller.getPollTask(poller));
            }
        } catch (Throwable t) {
            // 忽略所有异常
        }
    }
}
