/*
 * Reserves height pixels below each row and paints a rectangle in that gap. hasLine decides for
 * each row in both steps, so the space and the line always match. The last skipLast adapter
 * positions get neither.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of one colour under each row of a list, inset from the left and right.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    public Paint paint = new Paint();
    public int height;
    public int paddingLeft;
    public int paddingRight;
    public int skipLast;

    /**
     * @param skipLast rows at the end that get no line
     */
    public DividerDecoration(int color, int height, int paddingLeft, int paddingRight, int skipLast) {
        paint.setColor(color);
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.skipLast = skipLast;
    }

    public boolean hasLine(View view, RecyclerView parent) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Example: with 10 items and skipLast 1, positions 0 to 8 get a line and 9 does not. A
        // child no longer in the adapter reports position -1, which still counts as having a line.
        return parent.getChildAdapterPosition(view) < count - skipLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(view, parent) ? height : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(child, parent)) {
                // The line runs across the parent's padded width less the extra insets, from the
                // child's bottom edge down by height.
                c.drawRect(parent.getPaddingLeft() + paddingLeft, child.getBottom(), parent.getWidth() - parent.getPaddingRight() - paddingRight, child.getBottom() + height, paint);
            }
        }
    }
}
