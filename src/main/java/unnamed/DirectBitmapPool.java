/*
 * Implements Glide's BitmapPool without keeping any bitmaps: every get allocates a new one, and
 * every put recycles the bitmap at once.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * 描述：直连式的BitmapPool，不做复用，直接创建Bitmap，放回时直接回收
 */
public class DirectBitmapPool implements BitmapPool {

    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is unusable after this call, so callers must not draw it afterwards.
        bitmap.recycle();
    }

    @NonNull
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return createBitmap(width, height, config);
    }

    @NonNull
    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void trimMemory(int level) {
    }
}
