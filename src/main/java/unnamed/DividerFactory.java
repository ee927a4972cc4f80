/*
 * Builds a full-width plain View for use as a RecyclerView divider row.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerFactory {

    public static View createDivider(Activity activity, int height, int resColor) {
        View divider = new View(activity);
        // Width -1 is MATCH_PARENT. The height is given in dp and converted to pixels, and
        // resColor is a color resource id.
        divider.setLayoutParams(new RecyclerView.LayoutParams(-1, DensityUtils.dp2px(activity, height)));
        divider.setBackgroundColor(activity.getResources().getColor(resColor));

        return divider;
    }

}
