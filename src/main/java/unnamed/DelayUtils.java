/*
 * Posts the callback to the main looper after the delay, with a new Handler each call and no way
 * to cancel it. The callback always receives null, whatever T is.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程延迟执行回调
 */
public class DelayUtils {

    public static <T> void runDelayed(long delayMillis, final DelayCallback<T> callback) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.call(null);
            }
        }, delayMillis);
    }

    public interface DelayCallback<T> {
        void call(T t);
    }
}
