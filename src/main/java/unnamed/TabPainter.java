/*
 * Draws a tab onto a canvas, given this tab, another tab, the selected rate, the mode, the height
 * and the container.
 */
package unnamed;

import android.graphics.Canvas;

import com.wellatra.xylibs.widget.tabcontainer.TabContainer;

public interface TabPainter {
    void drawTab(Canvas canvas, TabHolderBase self, TabHolderBase other, float selectedRate,
                 int tabMode, int tabHeight, TabContainer tabContainer);
}
