package unnamed;

import android.view.View;

/**
 * Fits a bottom sheet's root view to the screen: it is made at least as wide as the screen, so
 * the sheet spans the whole width whatever the window gives it.
 */
public class ViewAdjuster {

    public static void adjust(View root) {
        if (root == null) {
            return;
        }
        root.setMinimumWidth(root.getResources().getDisplayMetrics().widthPixels);
    }
}
