/*
 * Exposes a left coordinate and a bounding Rect.
 */
package unnamed;

import android.graphics.Rect;

public interface ViewportInfo {

    int getLeft();

    Rect getBounds();
}
