/*
 * Abstract display control obtained through create, which picks one of three implementations by
 * the device's API level; callers then use only the abstract methods.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public abstract class DisplayController {

  public abstract void setFullscreen(boolean fullscreen);

  public abstract boolean isVisible();

  public abstract boolean isSupported();

  public abstract int getWidth();
  public abstract int getHeight();

  public abstract void setMargins(int left, int top, int right, int bottom,
                                  int width, int height, int videoWidth, int videoHeight,
                                  int originalWidht, int origianlHeight);

  public static DisplayController create(Context context) {
    // Example: API level 10 fails this test and passes the next, getting CompatDisplayController;
    // 14 and above get ModernDisplayController.
    if (Build.VERSION.SDK_INT < 9) {
      return new ScrollerWrapper(context);
    } else if (Build.VERSION.SDK_INT < 14) {
      return new CompatDisplayController(context);
    } else {
      return new ModernDisplayController(context);
    }
  }
}
