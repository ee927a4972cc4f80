/*
 * Supplies a Scheduler that runs work on the Android main looper. The scheduler is passed through
 * Schedulers2.initMainThread once, when the constant is created, and through
 * Schedulers2.onMainThread on every mainThread() call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import io.reactivex.Scheduler;

public final class AndroidSchedulers {

    public static final Scheduler MAIN_THREAD =
            Schedulers2.initMainThread(new Callable<Scheduler>() {
                @Override public Scheduler call() throws Exception {
                    return MainThreadHolder.MAIN_SCHEDULER;
                }
            });

    public static Scheduler mainThread() {

        return Schedulers2.onMainThread(MAIN_THREAD);
    }

    public static final class MainThreadHolder{
        /**
         * Kept in a nested holder, so the main-looper Handler is built only when this class is
         * first initialised, which happens when the Callable above is first called.
         */
        public static final Scheduler MAIN_SCHEDULER = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
