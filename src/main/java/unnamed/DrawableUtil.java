package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 代码生成的背景：圆角纯色
 */
public class DrawableUtil {

    /**
     * @param radius 圆角半径（dp）
     */
    public static void setRoundBackground(View view, float radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtils.dp2px(view.getContext(), radius));
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    public static void setRoundedBackground(View view, float radius, int color) {
        setRoundBackground(view, radius, color);
    }

    /**
     * A rounded fill with a stroke (OperationButtonBinder's buttons): stroke width and radius in dp.
     */
    public static void setSolidBackground(View view, int strokeWidth, int strokeColor, float radius, int solidColor) {
        setGradientBackground(view, strokeWidth, strokeColor, radius, solidColor, solidColor);
    }

    /**
     * The same with a left-to-right gradient from startColor to endColor.
     */
    public static void setGradientBackground(View view, int strokeWidth, int strokeColor, float radius, int startColor, int endColor) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        drawable.setCornerRadius(DensityUtils.dp2px(view.getContext(), radius));
        drawable.setStroke(DensityUtils.dp2px(view.getContext(), strokeWidth), strokeColor);
        view.setBackground(drawable);
    }
}
