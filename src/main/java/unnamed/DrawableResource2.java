/*
 * Glide resource holding one Drawable that reports the drawable's runtime class and an estimated
 * byte size. prepare and recycle do nothing, so this class never releases the drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;

/**
 * DrawableResource2是对Resource的实现，用来提供图片资源。
 */
public final class DrawableResource2 extends DrawableResource<Drawable> {
    public DrawableResource2(Drawable drawable) {
        super(drawable);
    }

    /**
     * 创建一个DrawableResource2对象，drawable为空时返回null
     *
     * @param drawable The Drawable to wrap.
     */
    @Nullable
    public static Resource<Drawable> wrap(@Nullable Drawable drawable) {
        if (drawable != null) {
            return new DrawableResource2(drawable);
        } else {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Estimates 4 bytes per pixel. A drawable without an intrinsic size reports -1, e.g. 100 ×
        // -1 × 4 = -400, which the floor raises to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void prepare() {
        // Do nothing.
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
