package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Loads drawables through the app-compat path first and falls back to framework resources.
 */
public final class DrawableLoader {

    /**
     * After the first NoClassDefFoundError this is switched off for every caller, and later loads
     * go straight to the framework path.
     */
    public static volatile boolean useVectorCompat = true;

    public static Drawable getDrawable(Context context,
                                       @DrawableRes int resId,
                                       @Nullable Resources.Theme theme) {
        return loadDrawable(context, context, resId, theme);
    }

    /**
     * Loads a {@linkplain Drawable} through {@code fallback}; {@code context} decides whether
     * an {@linkplain IllegalStateException} is rethrown or answered with
     * {@linkplain ContextCompat#getDrawable(Context, int)}.
     *
     * @param context  context object
     * @param fallback the context the {@linkplain Drawable} is loaded from
     * @param resId    reference id of the required {@linkplain Drawable}
     * @return target {@linkplain Drawable}
     */
    public static Drawable getDrawableWithFallback(Context context,
                                                   Context fallback,
                                                   @DrawableRes int resId) {
        return loadDrawable(context, fallback, resId, null);
    }

    public static Drawable loadDrawable(Context context,
                                        Context fallback,
                                        @DrawableRes int resId,
                                        @Nullable Resources.Theme theme) {
        try {
            if (useVectorCompat) {
                return getAppCompatDrawable(fallback, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            useVectorCompat = false;
        } catch (IllegalStateException e) {
            // When both contexts belong to the same package the exception is rethrown. Otherwise
            // ContextCompat loads the drawable from fallback.
            if (context.getPackageName().equals(fallback.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(fallback, resId);
        } catch (Resources.NotFoundException e) {
            // falls through to the framework resources
        }
        // A null theme is replaced by the fallback context's own theme.
        return getFrameworkDrawable(fallback, resId, theme == null ? fallback.getTheme() : theme);
    }

    public static Drawable getFrameworkDrawable(Context context,
                                                @DrawableRes int resId,
                                                @Nullable Resources.Theme theme) {
        Resources resources = context.getResources();
        return ThemedResources.getDrawable(resources, resId, theme);
    }

    public static Drawable getAppCompatDrawable(Context context,
                                                @DrawableRes int resId,
                                                @Nullable Resources.Theme theme) {
        // The context is wrapped only when a theme is given.
        context = theme != null ? new ThemedContextWrapper(context, theme) : context;
        return ColorResources.getDrawable(context, resId);
    }

}
