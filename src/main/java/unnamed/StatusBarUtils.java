/*
 * Sets the status bar's text tone and its background color on an activity's window, and does
 * nothing on older API levels.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏字体颜色与背景色
 */
public class StatusBarUtils {

    /**
     * 深色字体（浅色状态栏），API 23 起可用
     */
    public static void setDarkStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = activity.getWindow().getDecorView();
            // OR-ing in the light flag keeps every other system UI flag that is already set.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 浅色字体
     */
    public static void setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = activity.getWindow().getDecorView();
            // Clearing only the light flag gives light text and leaves the other flags as they
            // were.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
        }
    }
}
