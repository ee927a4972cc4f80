/*
 * Runs the callback once on the main thread after delayMillis, through a fresh main-looper
 * Handler. The argument passed is always null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程延时执行一次回调
 */
public class Delayer {

    public interface Callback<T> {
        void call(T t);
    }

    public static <T> void postDelayed(long delayMillis, final Callback<T> callback) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.call(null);
            }
        }, delayMillis);
    }
}
