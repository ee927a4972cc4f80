package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 代码生成的控件背景（圆角、描边、纯色）与几种常用按钮样式；半径与描边宽度以像素计
 */
public class EditTextStyler {

    public static GradientDrawable drawable(int strokeWidth, int strokeColor, float radius, int solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(solidColor);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    public static void setStrokeBackground(View view, int strokeWidth, int strokeColor, float radius, int solidColor) {
        view.setBackground(drawable(strokeWidth, strokeColor, radius, solidColor));
    }

    public static void setRoundedBackground(View view, int strokeWidth, int strokeColor, float radius, int solidColor) {
        setStrokeBackground(view, strokeWidth, strokeColor, radius, solidColor);
    }

    public static void apply(View view, int strokeWidth, int strokeColor, float radius, int solidColor) {
        setStrokeBackground(view, strokeWidth, strokeColor, radius, solidColor);
    }

    public static void setRoundBackground(View view, float radius, int color) {
        view.setBackground(drawable(0, 0, radius, color));
    }

    public static void setRoundedBackground(View view, float radius, int color) {
        setRoundBackground(view, radius, color);
    }

    public static void applyBackground(View view, float radius, int color) {
        setRoundBackground(view, radius, color);
    }

    public static void applyStyle(View view, float radius, int color) {
        setRoundBackground(view, radius, color);
    }

    public static void applyRoundedBorder(View view, float radius, int color) {
        setRoundBackground(view, radius, color);
    }

    /**
     * 纯色圆形背景（角标）
     */
    public static void applyColor(View view, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    /**
     * 四个角分别设圆角：左上、右上、右下、左下
     */
    public static void applyRoundBackground(View view, int color, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        view.setBackground(drawable);
    }

    /**
     * 主按钮：蓝底
     */
    public static void applyPrimaryStyle(Context context, View view) {
        setRoundBackground(view, DensityUtils.dp2px(context, 50), ThemeColors.getColor(ThemeColors.BLUE));
    }

    /**
     * 次按钮：白底灰框
     */
    public static void applySecondaryStyle(Context context, View view) {
        setStrokeBackground(view, 1, ThemeColors.getColor(ThemeColors.GRAY_STROKE), DensityUtils.dp2px(context, 50), Color.WHITE);
    }

    public static void applyDefaultStyle(Context context, View view) {
        applySecondaryStyle(context, view);
    }

    public static void setDefaultBackground(Context context, View view) {
        applySecondaryStyle(context, view);
    }

    /**
     * 图标按钮：白底深灰框
     */
    public static void applyImageStyle(Context context, View view) {
        setStrokeBackground(view, 1, ThemeColors.getColor(ThemeColors.DARK_STROKE), DensityUtils.dp2px(context, 50), Color.WHITE);
    }
}
