/*
 * Three names for one thing: each method returns RxJava's Android main-thread scheduler, for work
 * that must touch views.
 */
package unnamed;

import io.reactivex.Scheduler;

/**
 * 主线程调度器
 */
public class MainThreadScheduler {

    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    public static Scheduler getMainThreadScheduler() {
        return mainThread();
    }

    public static Scheduler getScheduler() {
        return mainThread();
    }
}
