/*
 * Supplies one shared main-thread executor and builds background thread pools sized from the CPU
 * count. The main executor posts each task to the Android main looper, and each background pool
 * lets idle core threads end.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 自定义的线程池
 */
public final class ThreadPools {
    /**
     * Created when the class loads; getMainExecutor reads mainExecutor from this single instance.
     */
    public static final ThreadPools INSTANCE = new ThreadPools();

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors, the core size is 5 and the maximum is 9.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = 2 * CPU_COUNT + 1;

    /**
     * 在主线程执行任务的Executor
     */
    public final Executor mainExecutor = new MainThreadExecutor();

    /**
     * 设置核心线程是否允许空闲超时回收
     **/
    @SuppressLint("NewApi")
    public static void setCoreThreadTimeout(ThreadPoolExecutor pool, boolean value) {
        // allowCoreThreadTimeOut exists only from API 9, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            pool.allowCoreThreadTimeOut(value);
        }
    }

    /**
     * @return new background thread executor
     */
    public static ExecutorService newBackgroundExecutor() {
        // The queue is unbounded, so waiting tasks queue behind busy core threads instead of
        // starting extra threads; idle threads end after 1 second.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        setCoreThreadTimeout(executor, true);
        return executor;
    }

    public static Executor getMainExecutor() {
        return INSTANCE.mainExecutor;
    }

    public static class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            // The task always runs later through the main looper's queue, even when execute is
            // called on the main thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }

}
