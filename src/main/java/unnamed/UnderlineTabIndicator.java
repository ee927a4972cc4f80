/*
 * Draws an underline rectangle below the tabs that slides and resizes from the current tab towards
 * the next as positionOffset runs from 0 to 1. The width is either the fixed indicatorWidth or,
 * when it is -2, the tab's content width. drawTab combines the centering, sliding and width
 * helpers and subtracts the container's scroll offset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.wellatra.smallstoremarket.R;
import com.wellatra.xylibs.widget.tabcontainer.TabContainer;

public class UnderlineTabIndicator implements TabPainter {

    public Paint paint;

    public int indicatorHeight;
    public int indicatorWidth;

    public UnderlineTabIndicator(Context context) {
        super();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.color_2589ff));

        // Defaults to an indicator 3dp tall and 20dp wide.
        indicatorHeight = TabUtils.dp2px(context, 3);
        indicatorWidth = TabUtils.dp2px(context, 20);
    }

    /**
     * Pass a color in as an ARGB color int.
     *
     * @param color a ARGB formatted color int
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * 设置指示器高度
     *
     * @param indicatorHeight height of the indicator.
     */
    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    /**
     * 设置指示器宽
     *
     * @param indicatorWidth width of the indicator
     */
    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    @Override
    public void drawTab(Canvas canvas, TabHolderBase currentTabHolder, TabHolderBase nextTabHolder, float positionOffset, int positionOffsetPx, int scrollOffset, TabContainer parent) {
        // All preceding tabs are assumed to have the current tab's width; with index 2, width 100,
        // indicator 20, offset 0 and scroll 0, left is 200 + 40 = 240.
        int left = currentTabHolder.getIndex() * currentTabHolder.getWidth() + centerOffset(currentTabHolder) + interpolateOffset(currentTabHolder, nextTabHolder, positionOffset) - scrollOffset;
        int width = interpolateWidth(currentTabHolder, nextTabHolder, positionOffset);

        // The rectangle's bottom sits 8 px above the container's bottom, and its height is
        // indicatorHeight.
        final Rect rect = new Rect(left, parent.getMeasuredHeight() - indicatorHeight - 8, width + left, parent.getMeasuredHeight() - 8);
        canvas.drawRect(rect, paint);
    }

    /**
     * 指示器坐标
     */
    public final int centerOffset(TabHolderBase currentTabHolder) {
        // With a tab 100 wide and an indicator 20 wide, the offset is (100 - 20) / 2 = 40.
        return (currentTabHolder.getWidth() - resolveWidth(currentTabHolder)) / 2;
    }

    /**
     * Offset added while sliding towards the next tab.
     */
    public final int interpolateOffset(TabHolderBase current, TabHolderBase next, float positionOffset) {
        // At positionOffset 1 the shift is the indicator width plus both centering offsets, 20 +
        // 40 + 40 = 100, which is exactly one tab width when both tabs are 100 wide.
        return (int) ((resolveWidth(current) + centerOffset(current) + centerOffset(next)) * positionOffset);
    }

    public int resolveWidth(TabHolderBase tabHolderBase) {
        int width = indicatorWidth;
        // -2: follow the width of the tab content
        if (indicatorWidth == -2) {
            width = tabHolderBase.getContentWidth();
        }

        return width;
    }

    public final int interpolateWidth(TabHolderBase current, TabHolderBase next, float positionOffset) {
        // Linear blend of the two widths; with current 20, next 60 and offset 0.5, the result is
        // 20 + 20 = 40.
        return resolveWidth(current) + (int) ((resolveWidth(next) - resolveWidth(current)) * positionOffset);
    }
}
