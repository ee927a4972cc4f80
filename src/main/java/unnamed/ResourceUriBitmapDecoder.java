/*
 * Decodes android.resource URIs into bitmaps in two steps. The drawable decoder first turns the
 * URI into a Drawable at the requested size, and DrawableBitmapTransform then turns that drawable
 * into a Bitmap resource using the shared pool. handles() limits this decoder to that one scheme.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

public class ResourceUriBitmapDecoder implements ResourceDecoder<Uri, Bitmap> {

    public final DrawableDecoder drawableDecoder;
    public final BitmapPool bitmapPool;

    public ResourceUriBitmapDecoder(DrawableDecoder drawableDecoder, BitmapPool bitmapPool) {
        this.drawableDecoder = drawableDecoder;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull
                                   Uri model, @NonNull Options options) {
        // Only android.resource URIs are accepted. Every other scheme is left to other decoders.
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(model.getScheme());
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull Uri source, int width, int height, @NonNull Options options) {
        Resource<Drawable> resource = drawableDecoder.decode(source, width, height, options);
        // A null drawable result is passed on as null, so the caller gets no bitmap instead of an
        // exception.
        if (resource == null) {
            return null;
        }

        // The same width and height go to both steps, so the bitmap is produced for the requested
        // target size.
        return DrawableBitmapTransform.transform(bitmapPool, resource.get(), width, height);
    }
}
