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
}
