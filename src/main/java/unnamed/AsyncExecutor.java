/*
 * Runs submitted tasks on a shared static thread pool whose threads are all named app_worker, and
 * execute hands each task straight to that pool.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {
    /**
     * With zero core threads, no upper bound and a SynchronousQueue that holds no tasks, each task
     * goes to an idle thread or starts a new one. Threads left idle for 60 seconds end.
     */
    public static ExecutorService executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
        60L, TimeUnit.SECONDS, new SynchronousQueue<>(), new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "app_worker");
        }
    });

    static {
        Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(@NonNull Runnable r) {
                return new Thread(r, "app_worker");
            }
        });
    }

    public static void execute(Runnable runnable){
        executor.execute(runnable);
    }
}
