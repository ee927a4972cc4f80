package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

/**
 * {@link PorterDuffColorFilter} that tints with a single color.
 */
public class SrcAtopColorFilter extends PorterDuffColorFilter {

    /**
     * Creates a new color filter with the given color and a {@link PorterDuff.Mode#SRC_ATOP}
     * transfer mode.
     * @param color The color to tint with
     */
    public SrcAtopColorFilter(@ColorInt int color) {
        // SRC_ATOP keeps the drawn content's alpha and replaces its color, so shapes keep their
        // outline.
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
