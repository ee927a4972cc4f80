/*
 * Declares a crop region that can be read, computed from an image rectangle and set, with title,
 * subtitle, stroke width, color and alpha setters.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

public interface CropRegionController {

    RectF getRect();

    RectF computeRect(Rect imgRect);

    void setRect(RectF rect);

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setStrokeWidth(int strokeWidth);

    void setColor(int color);

    void setAlpha(int alpha);

}
