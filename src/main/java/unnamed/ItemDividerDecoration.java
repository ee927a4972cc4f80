/*
 * RecyclerView decoration that spaces items and draws a thin vertical line to the right of each
 * child, skipping every third one. getItemOffsets reserves room, and onDrawOver paints over the
 * children with one shared anti-aliased Paint in the secondary color 3 resource.
 */
package unnamed;

import com.wellatra.smallstoretrade.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.wellatra.base.BaseApplication;

/**
 * 列表条目右侧竖线分隔的装饰，每行第三个条目之后不画
 */
public class ItemDividerDecoration extends RecyclerView.ItemDecoration {
    public int rightInset;
    public int verticalInset;
    public int topInset;

    public Paint paint;
    public Context context;
    public int lineWidth = 2;

    public int leftGap;

    public ItemDividerDecoration(Context context) {
        this.context = context;

        leftGap = ScreenUtils.dp2px(context, 8);
        rightInset = ScreenUtils.dp2px(this.context, 15);
        topInset = ScreenUtils.dp2px(this.context, 20);
        verticalInset = ScreenUtils.dp2px(this.context, 10);

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public final void drawColoredRect(Canvas c, int left, int top, int right, int bottom, int color) {
        paint.setColor(color);
        c.drawRect(left, top, right, bottom, paint);
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Every item gets rightInset on its right; adapter positions from 3 on also get topInset
        // above, so position 3 gets 20dp while positions 0 to 2 get none.
        outRect.set(0, position > 2 ? topInset : 0, rightInset, 0);
    }

    @Override public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left, right, top, bottom;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            int index = i + 1;
            // Counts attached children, not adapter positions: zero-based children 2, 5, 8 get no
            // line.
            if (index % 3 == 0) {
                continue;
            }
            View child = parent.getChildAt(i);
            // The line starts leftGap past the child's right edge, is lineWidth pixels wide, and
            // is shortened by verticalInset at the top and bottom.
            left = child.getRight() + leftGap;
            right = left + lineWidth;
            top = child.getTop() + verticalInset;
            bottom = child.getBottom() - verticalInset;

            drawColoredRect(c, left, top, right, bottom, BaseApplication.getInstance().getResources().getColor(R.color.eccommon_secondary_color3));
        }
    }
}
