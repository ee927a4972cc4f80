/*
 * Wraps a Bitmap resource so it can be handed out as a BitmapDrawable resource. Size, recycling
 * and release are forwarded to the wrapped resource, and get builds a new drawable over the same
 * Bitmap on each call, so recycling affects every drawable handed out.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * A resource that wraps a {@link BitmapDrawable}.
 */
public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Releasable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    /**
     * Returns a {@link Resource} wrapping the given {@link Bitmap} resource or {@code null} if the
     * resource is {@code null}.
     */
    @Nullable
    public static Resource<BitmapDrawable> create(@NonNull Resources resources,
                                                  @Nullable Resource<Bitmap> bitmapResource) {
        // Null in gives null out rather than an exception, letting a nullable Bitmap resource pass
        // straight through.
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    public BitmapDrawableResource(@NonNull Resources resources,
                                  @NonNull Resource<Bitmap> bitmapResource) {
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }

    @Override
    public void release() {
        // Forwarded only when the wrapped resource is itself Releasable; otherwise release does
        // nothing.
        if (bitmapResource instanceof Releasable) {
            ((Releasable) bitmapResource).release();
        }
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public BitmapDrawable get() {
        // The Resources supply the display density the drawable is scaled by.
        return new BitmapDrawable(resources, bitmapResource.get());
    }
}
