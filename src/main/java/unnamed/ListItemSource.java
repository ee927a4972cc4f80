/*
 * Reports a visible rectangle and a current index for a list item.
 */
package unnamed;

import android.graphics.Rect;

public interface ListItemSource {
    Rect getVisibleRect();
    int getCurrentIndex();
}
