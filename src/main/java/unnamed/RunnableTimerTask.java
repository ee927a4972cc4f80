package unnamed;

import java.util.TimerTask;

/**
 * A Timer's task that runs the runnable TimerScheduler was given.
 */
public class RunnableTimerTask extends TimerTask {

    public final Runnable runnable;

    public RunnableTimerTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
