package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * Wraps a bitmap resource and creates a new {@link BitmapDrawable} each time {@link #get()} is called.
 * Use {@link LazyBitmapDrawableResource#obtain(Resources, Resource)}
 * to create a new instance only if the given bitmap resource is non-{@code null}.
 */
public final class LazyBitmapDrawableResource implements Resource<BitmapDrawable>, AnimatableResource {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    /**
     * Returns a new resource that wraps the given bitmap resource if it is non-null or null otherwise.
     *
     * @param resources     Used to create a new {@link BitmapDrawable}.
     * @param bitmapResource The bitmap resource to wrap.
     */
    @Nullable
    public static Resource<BitmapDrawable> obtain(@NonNull Resources resources,
                                                  @Nullable Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new LazyBitmapDrawableResource(resources, bitmapResource);
    }

    /**
     * Both arguments must be non-null; use obtain when the bitmap resource may be null.
     */
    public LazyBitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
    }

    /**
     * Forwards only when the wrapped resource supports initialization; otherwise this does
     * nothing.
     */
    @Override
    public void initialize() {
        if (bitmapResource instanceof AnimatableResource) {
            ((AnimatableResource) bitmapResource).initialize();
        }
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    /**
     * Each call builds a new drawable, so drawable state such as bounds or alpha is never shared
     * between callers.
     */
    @NonNull
    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    /**
     * Size and recycling both go to the wrapped bitmap resource, so this wrapper has no lifetime
     * of its own.
     */
    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }
}
