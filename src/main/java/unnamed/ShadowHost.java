/*
 * Exposes a target view with its shadow drawable, padding and sizes, and reports whether the
 * shadow is enabled and visible.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ShadowHost {
  View getTargetView();

  Drawable getShadowDrawable();

  void setShadowPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom);

  void setShadowDrawable(Drawable shadowDrawable);

  void setShadowSize(int shadowSize, int edgeSize);

  boolean isShadowEnabled();

  boolean isShadowVisible();
}
