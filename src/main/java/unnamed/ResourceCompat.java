/*
 * Thin wrappers that fetch a drawable or color for a given theme through the support library's
 * ResourcesCompat, so callers need no API-level checks.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;

/**
 * 按主题取资源（兼容低版本）
 */
public class ResourceCompat {

    /**
     * Theme is passed through so themed attributes in the drawable resolve on every supported
     * level.
     */
    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(res, id, theme);
    }

    public static int getColor(Resources res, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(res, id, theme);
    }
}
