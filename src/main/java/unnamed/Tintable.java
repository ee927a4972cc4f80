/*
 * Contract for tinting with a single color, a color state list, or a Porter-Duff blend mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.ColorInt;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Tintable {
    public void setTint(@ColorInt int color);

    public void setTintList(ColorStateList tintList);

    public void setTintMode(PorterDuff.Mode tintMode);
}
