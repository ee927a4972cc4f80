/*
 * getItemOffsets reserves a gap below each row that passes hasDivider, and onDraw fills that same
 * gap with a rect, so both always agree on which rows have a divider.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项之间的纯色分割线：颜色、高度（px），线左右的留白，最后几项之后不画
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    public final int height;
    public final int marginLeft;
    public final int marginRight;
    public final int lastWithout;

    public ColorDividerDecoration(int color, int height, int marginLeft, int marginRight) {
        // With lastWithout 0, every row, the last included, gets a divider.
        this(color, height, marginLeft, marginRight, 0);
    }

    public ColorDividerDecoration(int color, int height, int marginLeft, int marginRight, int lastWithout) {
        paint.setColor(color);
        this.height = height;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.lastWithout = lastWithout;
    }

    public final boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // No adapter counts as zero items, so no row gets a divider.
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 5 items and lastWithout 2, positions 0 to 2 get a divider and 3 and 4 do not. A
        // view with no adapter position (−1) never gets one.
        return position >= 0 && position < count - lastWithout;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? height : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // The rect runs from the child's bottom down by height pixels, spanning the
                // parent's width less its padding and both margins.
                c.drawRect(parent.getPaddingLeft() + marginLeft, child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight() - marginRight, child.getBottom() + height, paint);
            }
        }
    }
}
