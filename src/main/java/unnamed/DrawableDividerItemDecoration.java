/*
 * Draws a drawable divider after each list row whose adapter position is at least skipCount: below
 * the row in VERTICAL mode, to its right otherwise. getItemOffsets reserves the divider's
 * intrinsic height or width as a gap after such rows, and onDraw paints the drawable into exactly
 * that gap. Both use the same hasDivider test and the same orientation branch; changing one
 * without the other would leave dividers drawn over rows or gaps left empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A drawable line between the rows of a list (vertical: under each row, horizontal: after each),
 * none under the first skipCount rows (the list's header rows).
 */
public class DrawableDividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final Drawable divider;
    public final int orientation;
    public final int skipCount;

    public DrawableDividerItemDecoration(Context context, int orientation, int drawableRes, int skipCount) {
        this.divider = context.getResources().getDrawable(drawableRes);
        this.orientation = orientation;
        this.skipCount = skipCount;
    }

    /**
     * getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view with no adapter
     * position, so such a view gets no divider whenever skipCount is 0 or more. With skipCount 2,
     * rows 0 and 1 get none and rows 2 onward get one.
     */
    public boolean hasDivider(View view, RecyclerView parent) {
        return parent.getChildAdapterPosition(view) >= skipCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (orientation == VERTICAL) {
                // Spans the parent's width inside its left and right padding, starting at the
                // child's bottom edge, which is where the gap from getItemOffsets lies.
                divider.setBounds(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + divider.getIntrinsicHeight());
            } else {
                divider.setBounds(child.getRight(), parent.getPaddingTop(), child.getRight() + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
