package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * 屏幕尺寸与单位转换（同 DensityUtils）
 */
public class DensityUtil extends DensityUtils {

    /**
     * Gives a page's status-bar spacer the status bar's height (pages drawn under a translucent
     * status bar).
     */
    public static void fitStatusBar(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = getStatusBarHeight(view.getContext());
        view.setLayoutParams(params);
    }
}
