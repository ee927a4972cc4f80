/*
 * Runs callables one at a time on a shared background thread and hands each result to a callback
 * on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    public static void resetExecutor() {
        // shutdownNow interrupts the running task and drops queued ones, whose callbacks then
        // never run.
        backgroundExecutor.shutdownNow();
        backgroundExecutor = Executors.newSingleThreadExecutor();
    }

    public static <T> void executeAsync(final Callable<T> callable, final ResultCallback<T> callback) {
        backgroundExecutor.submit(new Runnable() {
            @Override
            public void run() {
                T result = null;
                try {
                    result = callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final T resultIn = result;
                getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // A null callback makes the call fire-and-forget.
                        if (callback != null) {
                            try {
                                callback.onResult(resultIn);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
            }
        });
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public interface ResultCallback<T> {
        void onResult(T result);
    }
}
