/*
 * Describes something a guide can point at: an integer id and its bounds as a Rect.
 */
package unnamed;

import android.graphics.Rect;

public interface GuideTarget {
     int getId();
     Rect getBounds();
}
