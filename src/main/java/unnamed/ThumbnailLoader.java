package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes a thumbnail off the main thread and hands it to the callback on the main thread.
 */
public class ThumbnailLoader {

    public interface ThumbnailCallback<T> {
        T createThumbnail();

        void onThumbnail(T value);
    }

    public static <T> void load(final ThumbnailCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final T value = callback.createThumbnail();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onThumbnail(value);
                    }
                });
            }
        }, "thumbnail").start();
    }
}
