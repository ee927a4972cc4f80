/*
 * Reads and writes a view's transition alpha and falls back to plain alpha once that method proves
 * missing at run time; preparing and restoring a view need no work here.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class TransitionAlphaUtils extends ViewAlphaHelper {

    /**
     * Static, so one NoSuchMethodError switches every instance to plain alpha; nothing here sets
     * it back to true.
     */
    public static boolean useTransitionAlpha = true;

    @SuppressLint("NewApi")
    @Override
    public float getAlpha(@NonNull View view) {
        if (useTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError exception) {
                // Method missing: use plain alpha from now on.
                useTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    @SuppressLint("NewApi")
    @Override
    public void setAlpha(@NonNull View view, float alpha) {
        if (useTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError exception) {
                // Method missing: use plain alpha from now on.
                useTransitionAlpha = false;
            }
        }
        // Reached when the flag is off, including right after a failed call, so the requested
        // alpha is still applied.
        view.setAlpha(alpha);
    }

    @Override
    public void prepareView(@NonNull View view) {
        // Do nothing.
    }

    @Override
    public void restoreView(@NonNull View view) {
        // Do nothing.
    }

}
