/*
 * Pool that keeps no bitmaps: c recycles whatever it is given, d and e always allocate a new
 * Bitmap, and a and b do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class SimpleBitmapPool implements BitmapPool {
    @Override
    public void c(Bitmap bitmap) {
        // A recycled bitmap cannot be drawn again, so callers must stop using it after handing it
        // here.
        bitmap.recycle();
    }

    @NonNull
    @Override
    public Bitmap d(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @NonNull
    @Override
    public Bitmap e(int width, int height, Bitmap.Config config) {
        return this.d(width, height, config);
    }

    @Override
    public void a(int level) {
        // do nothing
    }

    @Override
    public void b() {
        // do nothing
    }
}
