/*
 * Turns a Drawable resource into bytes by checking the type of the drawable it holds. A
 * BitmapDrawable's bitmap is wrapped into a pooled bitmap resource and handed to the bitmap
 * encoder. An AnimatedDrawable resource is reinterpreted as that type and handed to the gif
 * encoder. Any other drawable gives null, so callers must accept no result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Options;

public final class DrawableBytesTranscoder implements ResourceTransformer<Drawable, byte[]> {

    public final BitmapPool bitmapPool;
    public final ResourceTransformer<Bitmap, byte[]> bitmapEncoder;
    public final ResourceTransformer<AnimatedDrawable, byte[]> gifEncoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool,
                                   @NonNull ResourceTransformer<Bitmap, byte[]> bitmapEncoder,
                                   @NonNull ResourceTransformer<AnimatedDrawable, byte[]> gifEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public Resource<byte[]> transform(@NonNull Resource<Drawable> owner, @NonNull Options options) {
        Drawable drawable = owner.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The bitmap is wrapped with the pool so that the encoder receives a Resource built on
            // the shared BitmapPool.
            return bitmapEncoder.transform(BitmapResources.obtain(bitmap, bitmapPool), options);
        } else if (drawable instanceof AnimatedDrawable) {
            // The double cast through a raw Resource is unchecked; it relies on the instanceof
            // test above on the contained drawable.
            return gifEncoder.transform((Resource<AnimatedDrawable>) (Resource) toGifResource(owner), options);
        } else {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static Resource<AnimatedDrawable> toGifResource(@NonNull Resource<Drawable> drawableResource) {
        // No wrapping or copying happens here; the same resource object is returned under the
        // narrower generic type.
        return (Resource<AnimatedDrawable>) (Resource) (drawableResource);
    }
}
