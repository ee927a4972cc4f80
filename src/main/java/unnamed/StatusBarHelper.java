/*
 * Colors the status bar area by adding a plain view, the height of the status bar, to the window's
 * decor view. setTintEnabled creates this view once and then shows or hides it, and
 * setTintColorRes colors it once it exists.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 状态栏着色：在状态栏位置放一块着色的 View（API 19-20 透明状态栏时使用）
 */
public class StatusBarHelper {

    public Activity activity;
    public View tintView;

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public void setTintEnabled(boolean enabled) {
        if (enabled && tintView == null) {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            tintView = new View(activity);
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // The height comes from the platform's status_bar_height dimension; if that is not
            // found, the view gets height 0.
            int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
            decorView.addView(tintView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        if (tintView != null) {
            tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    public void setTintColorRes(int colorRes) {
        if (tintView != null) {
            tintView.setBackgroundColor(activity.getResources().getColor(colorRes));
        }
    }
}
