/*
 * Converts density-independent pixels to physical pixels using the display density.
 */
package unnamed;

import android.content.Context;

public final class DimensionUtil {
    public static int dpToPx(Context context, double dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5);
    }
}
