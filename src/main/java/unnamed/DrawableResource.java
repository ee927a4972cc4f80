/*
 * Wraps a non-null Drawable as a Glide Resource, hands out copies of it, and warms up its bitmap
 * before drawing.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * A base {@link Resource} class for wrapping resources that subclass {@link Drawable}.
 *
 * @param <T> The type of {@link Drawable} wrapped by this resource.
 */
public abstract class DrawableResource<T extends Drawable> implements Resource<T>, AnimatableResource {
    public final T drawable;

    public DrawableResource(T drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public final T get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        // A drawable without a constant state cannot be cloned, so every caller shares the one
        // wrapped instance; otherwise each call gets a fresh drawable built from the shared state.
        if (constantState == null) {
            return drawable;
        } else {
            return (T) constantState.newDrawable();
        }
    }

    @Override
    public void prepare() {
        // Only BitmapDrawable and AnimatedDrawable have a bitmap to prepare; any other drawable is
        // left as it is.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof AnimatedDrawable) {
            ((AnimatedDrawable) drawable).getFrameBitmap().prepareToDraw();
        }
    }
}
