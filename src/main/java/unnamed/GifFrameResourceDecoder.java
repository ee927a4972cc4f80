package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * A decoder to turn {@link GifDecoder}s into {@link android.graphics.Bitmap}s.
 */
public final class GifFrameResourceDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    public final BitmapPool bitmapPool;

    /**
     * Constructor for GifFrameResourceDecoder.
     *
     * @param bitmapPool The pool the decoded frame resources are tied to.
     */
    public GifFrameResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull GifDecoder source, @NonNull Options options) {
        // Accepts every GifDecoder whatever the options.
        return true;
    }

    @Override
    public Resource<Bitmap> decode(
            @NonNull GifDecoder source, int outWidth, int outHeight, @NonNull Options options) {
        // outWidth and outHeight are ignored. The result wraps whatever getNextFrame returns and
        // ties that frame to bitmapPool.
        return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
    }
}
