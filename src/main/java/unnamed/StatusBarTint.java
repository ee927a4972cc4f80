package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

/**
 * Tints the status and navigation bars of a screen drawn under a translucent status bar: a
 * tinted bar gets tintColor, an untinted one stays transparent.
 */
public class StatusBarTint {
    public final Window window;
    public int tintColor = Color.parseColor("#33000000");

    public StatusBarTint(Activity activity) {
        window = activity.getWindow();
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        window.setStatusBarColor(enabled ? tintColor : Color.TRANSPARENT);
    }

    public void setNavigationBarTintEnabled(boolean enabled) {
        window.setNavigationBarColor(enabled ? tintColor : Color.TRANSPARENT);
    }
}
