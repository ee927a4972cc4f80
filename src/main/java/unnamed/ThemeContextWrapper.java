/*
 * Wraps a Context so that it returns replacement Resources and, when drawable interception is on,
 * its own Theme. wrap keeps weak references under a shared lock and returns the live wrapper
 * already made for a base context instead of creating another. Contexts that need no wrapping are
 * returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class ThemeContextWrapper extends ContextWrapper {
    public static final Object lock = new Object();
    // Weak references let wrapped contexts be garbage-collected; cleared entries are removed on
    // the next call to wrap.
    public static ArrayList<WeakReference<ThemeContextWrapper>> wrappers;
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemeContextWrapper(@NonNull Context context) {
        super(context);
        if (ResourcesWrapper.shouldInterceptDrawables()) {
            this.resources = new ResourcesWrapper(this, context.getResources());
            // A new theme built from the replacement resources and seeded with the base context's
            // current theme, so its styles carry over.
            this.theme = this.resources.newTheme();
            this.theme.setTo(context.getTheme());
        } else {
            this.resources = new CompatResources(this, context.getResources());
            this.theme = null;
        }
    }

    public static boolean shouldWrap(@NonNull Context context) {
        // False for an existing wrapper or for resources that are already replaced, which prevents
        // wrapping twice. Otherwise true below API 21, or when interception is on.
        return !(context instanceof ThemeContextWrapper) && !(context.getResources() instanceof CompatResources) && !(context.getResources() instanceof ResourcesWrapper) && (Build.VERSION.SDK_INT < 21 || ResourcesWrapper.shouldInterceptDrawables());
    }

    public static Context wrap(@NonNull Context context) {
        ContextWrapper contextWrapper;
        if (!shouldWrap(context)) {
            return context;
        } else {
            WeakReference ref;
            synchronized(lock) {
                if (wrappers == null) {
                    wrappers = new ArrayList();
                } else {
                    int i;
                    // Walks backwards so that removing an entry does not shift the indices still
                    // to be visited.
                    for(i = wrappers.size() - 1; i >= 0; --i) {
                        ref = (WeakReference)wrappers.get(i);
                        if (ref == null || ref.get() == null) {
                            wrappers.remove(i);
                        }
                    }

                    for(i = wrappers.size() - 1; i >= 0; --i) {
                        ref = (WeakReference)wrappers.get(i);
                        contextWrapper = ref != null ? (ContextWrapper)ref.get() : null;
                        // Matches the base context by identity, so the same context gets the same
                        // wrapper back.
                        if (contextWrapper != null && contextWrapper.getBaseContext() == context) {
                            return contextWrapper;
                        }
                    }
                }

                contextWrapper = new ThemeContextWrapper(context);
                wrappers.add(new WeakReference(contextWrapper));
                return contextWrapper;
            }
        }
    }

    public AssetManager getAssets() {
        return this.resources.getAssets();
    }

    public Resources getResources() {
        return this.resources;
    }

    public Resources.Theme getTheme() {
        // Without its own theme, as when interception is off, theme calls go to the base
        // ContextWrapper.
        return this.theme == null ? super.getTheme() : this.theme;
    }

    public void setTheme(int resid) {
        if (this.theme == null) {
            super.setTheme(resid);
        } else {
            // With force set to true, the style's attributes overwrite ones already in the theme.
            this.theme.applyStyle(resid, true);
        }

    }
}
