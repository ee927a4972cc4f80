/*
 * Sets a view's tooltip text, using the platform View method on API 26 and up and
 * TooltipCompatHandler below that.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TooltipHelper {

  public static void setTooltip(@NonNull View view, @Nullable CharSequence tooltipText) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      view.setTooltipText(tooltipText);
    } else {
      TooltipCompatHandler.setTooltipText(view, tooltipText);
    }
  }
}
