/*
 * Anchors the dialog window to the top of the screen. When a custom view is given, it moves the
 * window down so it starts at that view's bottom edge on screen.
 */
package unnamed;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 选项列表，贴在 customView（页面上的一个视图，如标题栏）的下方；没有 customView 时贴在顶部。
 */
public class CustomBottomDialogView extends CommonBottomDialogView {
    @Override
    public void bind(DialogConfig config) {
        super.bind(config);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        if (config.customView != null) {
            int[] location = new int[2];
            config.customView.getLocationOnScreen(location);
            WindowManager.LayoutParams params = window.getAttributes();
            // getLocationOnScreen puts the view's top, in screen pixels, in location[1]; adding
            // the height gives its bottom edge, so a top of 100 and a height of 56 give y = 156.
            params.y = location[1] + config.customView.getHeight();
            window.setAttributes(params);
        }
    }
}
