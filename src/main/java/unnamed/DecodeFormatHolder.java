/*
 * Carries a DecodeFormat fixed at construction, exposed as a final field so it cannot change
 * afterwards.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;

public final class DecodeFormatHolder {

    public final DecodeFormat decodeFormat;

    public DecodeFormatHolder(MemoryCache engine, BitmapPool bitmapPool, DecodeFormat decodeFormat) {
        new Handler(Looper.getMainLooper());
        this.decodeFormat = decodeFormat;
    }

}
