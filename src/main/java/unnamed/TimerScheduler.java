/*
 * Schedules runnables on one shared Timer, either once or repeatedly, keeping one TimerTask per
 * runnable in a concurrent map keyed by the runnable. Scheduling a runnable first cancels its
 * previous task. Both paths lock on the runnable itself.
 */
package unnamed;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public final class TimerScheduler {
    public static TimerScheduler instance = new TimerScheduler();
    public Map<Runnable, TimerTask> scheduledTasks = new ConcurrentHashMap<>();
    /**
     * The true flag makes the timer thread a daemon, so it does not keep the JVM running.
     */
    public Timer timer = new Timer("ConnectionTimer", true);

    public static TimerScheduler getInstance() {
        return instance;
    }

    /**
     * Returns TimerTask.cancel's result, or true when no task is stored, and removes the map entry
     * in both cases.
     */
    public final boolean cancelTask(Runnable runnable) {
        boolean cancel;
        synchronized (runnable) {
            TimerTask timerTask = this.scheduledTasks.get(runnable);
            cancel = timerTask != null ? timerTask.cancel() : true;
            this.scheduledTasks.remove(runnable);
        }
        return cancel;
    }

    /**
     * When z is true, j is both the first delay and the gap between runs in milliseconds: j of
     * 1000 runs after one second and then about every second. Otherwise the task runs once after
     * j.
     */
    public final void scheduleTask(Runnable runnable, boolean z, long j) {
        synchronized (runnable) {
            cancelTask(runnable);
            RunnableTimerTask task = new RunnableTimerTask(runnable);
            if (z) {
                this.timer.schedule(task, j, j);
            } else {
                this.timer.schedule(task, j);
            }
            this.scheduledTasks.put(runnable, task);
        }
    }

    public final void schedule(Runnable runnable, long j) {
        scheduleTask(runnable, false, j);
    }

    public final void scheduleRepeating(Runnable runnable, long j) {
        scheduleTask(runnable, true, j);
    }
}
