/*
 * Resources wrapper that tints each drawable it loads using a context held only weakly, so the
 * wrapper does not keep that context alive.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 弱引用上下文资源
 */
public class WeakContextResources extends ResourcesWrapper {
    public final WeakReference<Context> contextRef;

    public WeakContextResources(@NonNull Context context, @NonNull Resources resources) {
        super(resources);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int resId) throws Resources.NotFoundException {
        Drawable superDrawable = super.getDrawable(resId);
        Context context = contextRef.get();
        // Once the context has been collected, drawables are returned untinted instead of the call
        // failing.
        if (superDrawable != null && context != null) {
            DrawableManager.getInstance().tintDrawable(context, resId, superDrawable);
        }

        return superDrawable;
    }
}
