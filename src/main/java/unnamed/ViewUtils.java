/*
 * Detaches click listeners from a view tree, depth first. Each group's children are cleared
 * recursively, then removed from it, and then the group's own listener is reset. A null view is
 * ignored, and only OnClickListener is touched.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    //清除View绑定的监听器
    public static void clearViewListeners(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            try {
                int count = viewGroup.getChildCount();
                for (int index = 0; index < count; index++) {
                    View item = viewGroup.getChildAt(index);
                    clearViewListeners(item);
                }
                viewGroup.removeAllViews();
                viewGroup.setOnClickListener(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            view.setOnClickListener(null);
        }
    }
}
