/*
 * Lays items out in rows, using each item view's tag. A view tagged Boolean true takes a whole row
 * at the left edge. A view tagged Boolean false is placed left to right, three to a row.
 * onLayoutChildren works out one content-space Rect per position and the total height.
 * scrollVerticallyBy keeps scrollOffset inside that height, and layoutItems places every item
 * shifted up by the offset.
 */
package com.wellatra.smallstoregoods.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选类型 layout manager
 *
 */

public class ScreenTypeLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Indexed by adapter position. A view with no Boolean tag keeps an empty Rect at 0,0.
     */
    public List<Rect> itemRects = new ArrayList<>();
    public int scrollOffset;
    /**
     * The height of each type row plus the height of the first item in each grid row.
     */
    public int totalHeight;

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        detachAndScrapAttachedViews(recycler);
        itemRects.clear();
        //定义下一个Item的左边距
        int nextRight = 0;
        //定义下一个item的上边距
        int nextTop = 0;
        //上一行是否已经排满
        boolean nextRowLeft = true;
        //当前行已排的item个数
        int i = 0;
        totalHeight = 0;
        for (int position = 0; position < getItemCount(); position++) {
            Rect rect = addItemRect();
            View child = recycler.getViewForPosition(position);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            Object tag = child.getTag();
            // Untagged views get no position, add no height and do not count toward the
            // three-per-row grid.
            if (tag != null && tag instanceof Boolean) {
                boolean isType = (boolean) tag;
                if (isType) {
                    // A grid row was left part full. The next row starts below it, using the
                    // height of the item at position - 1.
                    if (!nextRowLeft) {
                        // 上一行未排满，先换行
                        child = recycler.getViewForPosition(position - 1);
                        measureChildWithMargins(child, 0, 0);
                        nextTop += getDecoratedMeasuredHeight(child);
                    }
                    // 类型行独占一行，把高度添加进去计算总高度
                    totalHeight = totalHeight + height;
                    rect.set(0, nextTop, width, nextTop + height);
                    nextTop = rect.bottom;
                    nextRight = 0;
                    i = 0;
                    nextRowLeft = true;
                } else {
                    rect.set(nextRight, nextTop, nextRight + width, nextTop + height);
                    nextRight = rect.right;
                    i++;
                    // When i reaches 3, 6, 9 and so on, the row is closed and the next item starts
                    // at the left on a new line.
                    if (i % 3 == 0) {
                        nextTop = rect.bottom;
                        nextRight = 0;
                        nextRowLeft = true;
                    } else {
                        nextRowLeft = false;
                    }
                    // When i is 1, 4, 7 and so on, the row's first item supplies the row's height
                    // to the total.
                    if (i % 3 == 1) {
                        // 新的一行开始，把高度添加进去计算总高度
                        totalHeight = totalHeight + height;
                    }
                }
            }
        }
        layoutItems(recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        // Keeps scrollOffset between 0 and totalHeight - getHeight(). For example, with
        // totalHeight 1000, a view height of 600, an offset of 350 and dy 100, the offset would
        // reach 450, past the limit of 400, so dy becomes 50. Content shorter than the view gives
        // dy 0.
        if (scrollOffset + dy < 0) {
            dy = -scrollOffset;
        } else if (scrollOffset + dy > totalHeight - getHeight()) {
            dy = totalHeight - getHeight() - scrollOffset;
            if (getHeight() > totalHeight) {
                dy = 0;
            }
        }
        offsetChildrenVertical(-dy);
        scrollOffset += dy;
        layoutItems(recycler);
        return dy;
    }

    public final Rect addItemRect() {
        Rect rect = new Rect();
        itemRects.add(rect);
        return rect;
    }

    /**
     * Adds and lays out every position, not only the visible ones, turning content coordinates
     * into view coordinates by subtracting scrollOffset.
     */
    public final void layoutItems(RecyclerView.Recycler recycler) {
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            Rect rect = itemRects.get(i);
            if (rect != null) {
                addView(view);
                measureChildWithMargins(view, 0, 0);
                layoutDecorated(view, rect.left, rect.top - scrollOffset, rect.right, rect.bottom - scrollOffset);
            }
        }
    }
}
