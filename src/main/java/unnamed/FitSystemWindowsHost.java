/*
 * Lets a view accept a listener that receives system-window insets as a Rect through
 * onFitSystemWindows.
 */
package unnamed;

import android.graphics.Rect;
import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface FitSystemWindowsHost {
    void setOnFitSystemWindowsListener(FitSystemWindowsHost.OnFitSystemWindowsListener listener);

    public interface OnFitSystemWindowsListener {
        void onFitSystemWindows(Rect insets);
    }
}
