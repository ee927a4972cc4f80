/*
 * Adds space below the list positions that the page records as row ends; every other item gets no
 * offset.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 规格值行间距：在每行最后一个规格值（页面登记的位置）下方留出间距。
 */
public class SkuItemDecoration extends RecyclerView.ItemDecoration {
    public final List<Integer> rowEndPositions;

    public SkuItemDecoration(List<Integer> rowEndPositions) {
        this.rowEndPositions = rowEndPositions;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The gap is 12 dp converted to pixels, so at density 2 it is 24 pixels.
        outRect.set(0, 0, 0, rowEndPositions.contains(position) ? (int) (12 * view.getResources().getDisplayMetrics().density) : 0);
    }
}
