/*
 * Applies a bitmap transformation to a GIF by transforming only its first frame, then handing both
 * the transformation and that transformed frame to the GifDrawable. The drawable is changed in
 * place and the same resource is returned, so Glide keeps the original GIF data. equals, hashCode
 * and the disk cache key all delegate to the wrapped transformation, so two wrappers around equal
 * transformations share cache entries.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

public class GifFrameTransformation implements Transformation<GifDrawable> {
    /**
     * Must not be null, as the constructor checks; the identity of this object rests on it.
     */
    public final Transformation<Bitmap> transformation;

    public GifFrameTransformation(Transformation<Bitmap> transformation) {
        Preconditions.checkNotNull(transformation);
        this.transformation = transformation;
    }

    @Override
    @NonNull
    public Resource<GifDrawable> transform(@NonNull Context context, @NonNull Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable drawable = resource.get();
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap firstBitmap = drawable.getFirstFrame();
        // Wrapping the first frame in a pool-backed resource lets the bitmap transformation read
        // it and take output bitmaps from the same pool.
        Resource<Bitmap> bitmapResource = new BitmapResource(firstBitmap, pool);
        Resource<Bitmap> transformed = this.transformation.transform(context, bitmapResource, outWidth, outHeight);
        // A transformation that returns a new resource no longer needs the wrapper, so it is
        // recycled and its bitmap goes back to the pool; if the same resource comes back, it is
        // kept, since its bitmap is read next.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }

        Bitmap transformedBitmap = transformed.get();
        drawable.setFrameTransformation(this.transformation, transformedBitmap);
        return resource;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifFrameTransformation) {
            GifFrameTransformation other = (GifFrameTransformation)o;
            return this.transformation.equals(other.transformation);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.transformation.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.transformation.updateDiskCacheKey(messageDigest);
    }
}
