/*
 * Resources subclass that shares a base Resources' assets, metrics and configuration, and sends
 * getDrawable lookups through DrawableManager with the owning context while that context is still
 * reachable.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.support.v7.app.AppCompatDelegate;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ResourcesWrapper extends Resources {
    /**
     * The context is held weakly so the wrapper does not keep it alive; once it is collected,
     * getDrawable falls back to the platform lookup.
     */
    public final WeakReference<Context> contextRef;

    public ResourcesWrapper(@NonNull Context context, @NonNull Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.contextRef = new WeakReference<>(context);
    }

    public static boolean shouldInterceptDrawables() {
        // True only when compat vectors from resources are enabled and the API level is 20 or
        // lower.
        return AppCompatDelegate.isCompatVectorFromResourcesEnabled() && Build.VERSION.SDK_INT <= 20;
    }

    @Override
    public Drawable getDrawable(int id) throws NotFoundException {
        Context context = (Context)this.contextRef.get();
        return context != null ? DrawableManager.get().getDrawable(context, this, id) : super.getDrawable(id);
    }

    public final Drawable superGetDrawable(int id) {
        return super.getDrawable(id);
    }
}
