/*
 * Paints the selected-tab underline in a tab container. The bar is 3dp tall, sits on the
 * container's bottom edge, and is 20dp wide, or as wide as the tab's content when the width equals
 * WRAP_CONTENT. While the pager scrolls, its left edge and width are interpolated linearly between
 * the current and next tab by the offset fraction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.wellatra.xylibs.R;
import com.wellatra.xylibs.widget.tabcontainer.TabContainer;

public class TabIndicatorDrawer implements TabPainter {

    /**
     * A color resource id shared by every drawer and read only in the constructor, so changing it
     * affects only drawers created afterwards.
     */
    public static int indicatorColor = R.color.main_color;

    public Paint paint;
    public int indicatorHeight;
    public int indicatorWidth;

    public TabIndicatorDrawer(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(indicatorColor));
        indicatorHeight = TabUtils.dpToPx(context, 3);
        indicatorWidth = TabUtils.dpToPx(context, 20);
    }

    @Override
    public void drawTab(Canvas canvas, TabHolderBase currentTab, TabHolderBase nextTab,
                        float offset, int containerHeight, int scrollOffset, TabContainer container) {

        int currentLeft = getLeftOffset(currentTab);
        // Example: with 100px tabs and a 20px bar, the left offset is 40. At index 2 and offset
        // 0.5, interpolateOffset gives (40+20+40)*0.5 = 50, so with no scroll left = 40+200+50 =
        // 290 and right = 310.
        int left = currentLeft + currentTab.getIndex() * currentTab.getWidth() + interpolateOffset(currentTab, nextTab, offset) - scrollOffset;

        int currentWidth = interpolateWidth(currentTab, nextTab, offset);
        int right = left + currentWidth;

        Rect indicator = new Rect(
                left,
                container.getMeasuredHeight() - indicatorHeight,
                right,
                container.getMeasuredHeight()
        );

        canvas.drawRect(indicator, paint);
    }

    public final int getLeftOffset(TabHolderBase tab) {
        return (tab.getWidth() - getItemWidth(tab)) / 2;
    }

    public int getItemWidth(TabHolderBase tab) {
        // WRAP_CONTENT works as a sentinel here: that width means the bar follows each tab's
        // content width.
        return indicatorWidth == ViewGroup.LayoutParams.WRAP_CONTENT ? tab.getContentWidth() : indicatorWidth;
    }

    public final int interpolateWidth(TabHolderBase currentTab, TabHolderBase nextTab, float offset) {
        // Linear blend: with widths 20 and 40 at offset 0.5, the result is 20 + (int)(20*0.5) =
        // 30.
        return getItemWidth(currentTab) + (int) ((getItemWidth(nextTab) - getItemWidth(currentTab)) * offset);
    }

    public final int interpolateOffset(TabHolderBase currentTab, TabHolderBase nextTab, float offset) {
        // The distance to travel runs from the current bar's left edge to the next bar's left
        // edge, which equals the current tab's width when the tab widths match.
        return (int) ((getLeftOffset(currentTab) + getItemWidth(currentTab) + getLeftOffset(nextTab)) * offset);
    }

}
