/*
 * getItemOffsets reserves the gap under each row but the last, plus the top space above row 0, and
 * onDraw paints each such gap in the paint colour.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A coloured divider below each row of a vertical list (none below the last), height pixels high,
 * inset left and right; with a fifth value, also space above the first row.
 */
public class ColorDividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    public final int height;
    public final int left;
    public final int right;
    public final int top;

    public ColorDividerItemDecoration(int color, int height, int left, int right) {
        // Top space 0: nothing is reserved above the first row.
        this(color, height, left, right, 0);
    }

    public ColorDividerItemDecoration(int color, int height, int left, int right, int top) {
        paint.setColor(color);
        this.height = height;
        this.left = left;
        this.right = right;
        this.top = top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only adapter position 0 gets the top space.
        outRect.top = position == 0 ? top : 0;
        // The last row is judged by the layout state's item count: with 4 items, positions 0 to 2
        // get height below them and 3 gets none.
        outRect.bottom = position == state.getItemCount() - 1 ? 0 : height;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A colour int of 0 is fully transparent, so drawing is skipped; the gaps from
        // getItemOffsets are still reserved and stay empty.
        if (paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Skipped to match the last row's zero bottom offset.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            c.drawRect(parent.getPaddingLeft() + left, child.getBottom(), parent.getWidth() - parent.getPaddingRight() - right,
                    child.getBottom() + height, paint);
        }
    }
}
