/*
 * Callback that draws a tab indicator moving between two tab items at a given progress.
 */
package unnamed;

import android.graphics.Canvas;

import com.wellatra.xylibs.widget.tabcontainer.TabContainer;

public interface TabDrawer {
    void drawTab(Canvas canvas, AbstractTabItem fromTab, AbstractTabItem toTab, float progress, int startX, int expectedWidth, TabContainer tabLayout);
}
