/*
 * Lays out RecyclerView items as full-width header rows (view tag Boolean true) followed by grid
 * items (tag false) placed three per row. onLayoutChildren measures every item and caches a Rect
 * per adapter position in itemRects, along with the content height in totalHeight, then calls
 * layoutItems. scrollVerticallyBy clamps the requested scroll to the content, updates scrollOffset
 * and lays everything out again, shifted by that offset.
 */
package com.wellatra.smallstoretrade.order.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ScreenTypeLayoutManager extends RecyclerView.LayoutManager {
    public int scrollOffset;
    public int totalHeight;
    public List<Rect> itemRects = new ArrayList();

    /**
     * Appending one Rect per position keeps itemRects indexed by adapter position. An item with no
     * Boolean tag keeps an empty Rect.
     */
    public final Rect createItemRect() {
        Rect rect = new Rect();
        this.itemRects.add(rect);
        return rect;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        return new RecyclerView.LayoutParams(-2, -2);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        detachAndScrapAttachedViews(recycler);
        this.totalHeight = 0;
        this.itemRects.clear();
        int offset = 0;
        int clumnIndex = 0;
        // number of grid items placed since the last header
        int columnCount = 0;
        // True when the next grid item would start a fresh row, either after a header or after a
        // completed group of three.
        boolean isClumnHeaderStart = true;
        for (int i = 0; i < getItemCount(); i++) {
            Rect itemRect = createItemRect();
            View view = recycler.getViewForPosition(i);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            Object tag = view.getTag();
            if (tag != null && (tag instanceof Boolean)) {
                if (((Boolean) tag).booleanValue()) {
                    // a header after an unfinished row starts below that row
                    if (!isClumnHeaderStart) {
                        // The last grid row is unfinished, so offset has not yet moved past it.
                        // The previous item's height is added so the header sits below that row.
                        View previousView = recycler.getViewForPosition(i - 1);
                        measureChildWithMargins(previousView, 0, 0);
                        offset += getDecoratedMeasuredHeight(previousView);
                    }
                    itemRect.set(0, offset, w, offset + h);
                    offset = itemRect.bottom;
                    this.totalHeight += h;
                    clumnIndex = 0;
                    columnCount = 0;
                    isClumnHeaderStart = true;
                } else {
                    // Grid example with item width 100: items one, two and three get left edges 0,
                    // 100 and 200. On the third, nextColumnCount becomes 3, so the column resets
                    // and offset moves to that item's bottom. The fourth item then starts a new
                    // row at x 0.
                    itemRect.set(clumnIndex, offset, clumnIndex + w, offset + h);
                    clumnIndex += w;
                    int nextColumnCount = columnCount + 1;
                    if (nextColumnCount % 3 == 0) {
                        clumnIndex = 0;
                        offset = itemRect.bottom;
                        isClumnHeaderStart = true;
                    } else {
                        isClumnHeaderStart = false;
                    }
                    // A row's height is counted once, using the first item in the row (counts 1,
                    // 4, 7 and so on).
                    if ((nextColumnCount - 1) % 3 == 0) {
                        this.totalHeight += h;
                    }
                    columnCount = nextColumnCount;
                }
            }
        }
        layoutItems(recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int realOffset;
        detachAndScrapAttachedViews(recycler);
        // Clamp example with totalHeight 1000, view height 600 and scrollOffset 350: dy 100 would
        // reach 450, which is past the limit of 400, so only 50 is scrolled. Content shorter than
        // the view never scrolls.
        if (this.scrollOffset + dy < 0) {
            realOffset = -this.scrollOffset;
        } else if (this.scrollOffset + dy > this.totalHeight - getHeight()) {
            realOffset = (this.totalHeight - getHeight()) - this.scrollOffset;
            if (getHeight() > this.totalHeight) {
                realOffset = 0;
            }
        } else {
            realOffset = dy;
        }
        offsetChildrenVertical(-realOffset);
        this.scrollOffset += realOffset;
        layoutItems(recycler);
        return realOffset;
    }

    /**
     * Every item is added, not only the visible ones, each at its cached Rect shifted up by
     * scrollOffset.
     */
    public final void layoutItems(RecyclerView.Recycler recycler) {
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            Rect itemRect = this.itemRects.get(i);
            if (itemRect != null) {
                addView(view);
                measureChildWithMargins(view, 0, 0);
                layoutDecorated(view, itemRect.left, itemRect.top - this.scrollOffset, itemRect.right, itemRect.bottom - this.scrollOffset);
            }
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
