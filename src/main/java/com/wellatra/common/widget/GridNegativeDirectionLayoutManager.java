/*
 * Lays out a vertical grid whose rows fill from right to left. onMeasure computes one Rect per
 * adapter position into itemRects and totals contentHeight. layoutItems places each child at its
 * Rect, shifted up by scrollOffset. onLayoutChildren and scrollVerticallyBy both scrap every
 * attached view and then call layoutItems, so each pass rebuilds the whole set of children.
 * itemRects and recyclerView must be assigned, and spanCount must be non-zero, before the first
 * measure.
 */
package com.wellatra.common.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.NullSafe;

public class GridNegativeDirectionLayoutManager extends RecyclerView.LayoutManager {
    /**
     * One Rect per adapter position, in position order, filled by onMeasure through newRect;
     * layoutItems reads it by the same index.
     */
    public List<Rect> itemRects;
    /**
     * 提供可用宽度的RecyclerView
     */
    public RecyclerView recyclerView;

    /**
     * 内容的总高度
     */
    public int contentHeight;

    /**
     * 每一行的item数
     */
    public int spanCount;

    /**
     * 当前滑动的距离
     */
    public int scrollOffset;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        //把之前添加的view都移除
        detachAndScrapAttachedViews(recycler);
        layoutItems(recycler);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        int maxWidth = recyclerView.getMeasuredWidth();
        int preLeft = -1;
        int preTop = 0;
        int maxItemWidth = maxWidth / spanCount;
        contentHeight = 0;
        itemRects.clear();
        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = newRect();
            View view = recycler.getViewForPosition(i);
            measureChildWithMargins(view, 0, 0);
            int measureChildHeight = getDecoratedMeasuredHeight(view);
            // The first item of a row starts at the right edge, and each later item moves one
            // column left. With width 1000 and spanCount 3, the column width is 333 and positions
            // 0, 1 and 2 get left/right 666/999, 333/666 and 0/333.
            if (preLeft == -1) {
                preLeft = maxItemWidth * spanCount;
            } else {
                preLeft = preLeft - maxItemWidth;
            }
            rect.set(preLeft - maxItemWidth, preTop, preLeft, preTop + measureChildHeight);

            // After the last item of a row, the next top moves down by that item's height, and
            // preLeft goes back to -1 so the next row restarts at the right.
            int firstItemInRow = (i + 1) % spanCount;
            if (firstItemInRow == 0) {
                preTop += measureChildHeight;
                preLeft = -1;
            }

            int currentRow = i % spanCount;
            // contentHeight adds the height of the first item in each row; it becomes the measured
            // height and the scroll limit.
            if (currentRow == 0) {
                contentHeight += measureChildHeight;
            }
        }
        setMeasuredDimension(recyclerView.getMeasuredWidth(), contentHeight);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        //先把所有的view删除
        detachAndScrapAttachedViews(recycler);
        // Keeps scrollOffset between 0 and contentHeight minus the view height. With contentHeight
        // 1200, height 800, scrollOffset 350 and dy 100, realDy becomes 50. When the view is
        // taller than the content, nothing scrolls.
        int realDy = dy;
        if (scrollOffset + dy < 0) {
            realDy = -scrollOffset;
        } else if (scrollOffset + dy > contentHeight - getHeight()) {
            realDy = contentHeight - getHeight() - scrollOffset;
            if (getHeight() > contentHeight) {
                realDy = 0;
            }
        }
        offsetChildrenVertical(-realDy);
        scrollOffset += realDy;

        layoutItems(recycler);
        return realDy;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    /**
     * Adds and lays out every position, visible or not, at its stored Rect moved up by
     * scrollOffset; a position with no stored Rect, or a null one, is left out.
     */
    public final void layoutItems(RecyclerView.Recycler recycler) {
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            if (NullSafe.hasIndex(itemRects, i)) {
                Rect rect = itemRects.get(i);
                if (rect != null) {
                    addView(view);
                    measureChildWithMargins(view, 0, 0);
                    layoutDecorated(view, rect.left, rect.top - scrollOffset, rect.right, rect.bottom - scrollOffset);
                }
            }
        }
    }

    /**
     * The Rect is appended before it is filled, so its index matches the position being measured,
     * given that onMeasure cleared the list first.
     */
    public final Rect newRect() {
        Rect rect = new Rect();
        itemRects.add(rect);
        return rect;
    }
}
