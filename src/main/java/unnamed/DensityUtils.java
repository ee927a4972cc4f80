/*
 * Converts between dp, sp and pixels using the display metrics of the given context, and reads the
 * screen and status-bar sizes. Most of the methods are aliases that end in dp2px. The int
 * conversions add 0.5 before truncating, so positive values round half up.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与单位转换
 */
public class DensityUtils {

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, double dpValue) {
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px. The cast truncates toward
        // zero, so -10 dp gives -27.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dpValue) {
        return dp2px(context, (double) dpValue);
    }

    public static int dpToPx(Context context, double dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPx(Context context, int dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dip2px(Context context, double dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dipToPx(Context context, double dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dp(Context context, double dpValue) {
        return dp2px(context, dpValue);
    }

    public static int toPx(Context context, double dpValue) {
        return dp2px(context, dpValue);
    }

    /**
     * px 转 dp，四舍五入
     */
    public static int px2dp(Context context, double pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns the same value as px2dp.
     */
    public static int percentOf(Context context, double pxValue) {
        return px2dp(context, pxValue);
    }

    /**
     * sp 转 px，四舍五入
     */
    public static int sp2px(Context context, double spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int spToPx(Context context, int spValue) {
        return sp2px(context, spValue);
    }

    /**
     * Unlike the other conversions, this one returns an unrounded float.
     */
    public static float px2sp(Context context, double pxValue) {
        return (float) (pxValue / context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 按 375 宽的设计稿把尺寸换算到当前屏幕宽度
     */
    public static int scaledSize(Context context, double size) {
        // For example, size 20 on a 1080-px-wide screen gives 20 × 1080 / 375 = 57.6, which rounds
        // to 58.
        return (int) (size * getScreenWidth(context) / 375f + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name. When it isn't found the id
        // is 0, and 0 px is returned.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
