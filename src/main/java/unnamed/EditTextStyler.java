/*
 * Builds GradientDrawable backgrounds in code and sets them on views: rounded fills with an
 * optional stroke, plus pill, oval and per-corner variants. Most setters funnel into shape, so its
 * rule holds for them: an outline is added only for a positive stroke width. Radius and stroke
 * width are used as raw pixels. The pill and round styles are the exception: they first convert 50
 * dp with DensityUtils. Many overloads differ only in parameter types or order and produce the
 * same drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Rounded, filled or outlined backgrounds for inputs and buttons, drawn in code.
 */
public class EditTextStyler {
    public static final int PRIMARY_COLOR = 0xFF2589FF;
    public static final int BORDER_COLOR = 0xFFDDDDDD;

    /**
     * With strokeWidth 0 or less, strokeColor is ignored and no outline is drawn.
     */
    public static GradientDrawable shape(float radius, int strokeWidth, int strokeColor, int solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        drawable.setColor(solidColor);
        return drawable;
    }

    public static void setRoundBackground(View view, float radius, int solidColor) {
        view.setBackground(shape(radius, 0, 0, solidColor));
    }

    /**
     * The int radius widens to float, so this gives the same fill as the float overload.
     */
    public static void setRoundedBackground(View view, int radius, int solidColor) {
        setRoundBackground(view, radius, solidColor);
    }

    /**
     * Gives the same drawable as setStrokeBackground and both five-argument apply overloads: shape
     * with the given stroke and fill.
     */
    public static void setRoundedBackground(View view, int strokeWidth, int strokeColor, float radius, int solidColor) {
        view.setBackground(shape(radius, strokeWidth, strokeColor, solidColor));
    }

    public static void setStrokeBackground(View view, int strokeWidth, int strokeColor, float radius, int solidColor) {
        view.setBackground(shape(radius, strokeWidth, strokeColor, solidColor));
    }

    /**
     * alpha (0 to 255) applies to the whole drawable, fill and stroke together. Each call builds a
     * new drawable, so the alpha affects only this view's background.
     */
    public static void applyRoundBackground(View view, int strokeWidth, int strokeColor, int radius, int solidColor, int alpha) {
        GradientDrawable drawable = shape(radius, strokeWidth, strokeColor, solidColor);
        drawable.setAlpha(alpha);
        view.setBackground(drawable);
    }

    /**
     * A 1-pixel outline on a white fill.
     */
    public static void applyRoundedBorder(View view, int radius, int strokeColor) {
        view.setBackground(shape(radius, 1, strokeColor, Color.WHITE));
    }

    public static void applyStyle(View view, float radius, int solidColor) {
        setRoundBackground(view, radius, solidColor);
    }

    public static void applyStyle(View view, int radius, int solidColor) {
        setRoundBackground(view, radius, solidColor);
    }

    public static void applyBackground(View view, float radius, int solidColor) {
        setRoundBackground(view, radius, solidColor);
    }

    /**
     * Calls with an int radius resolve to this overload rather than the float one below, because
     * an exact int match wins; both build the same drawable.
     */
    public static void apply(View view, int strokeWidth, int strokeColor, int radius, int solidColor) {
        view.setBackground(shape(radius, strokeWidth, strokeColor, solidColor));
    }

    /** Filled with the main colour, rounded to a pill. */
    public static void applyPrimaryStyle(Context context, View view) {
        // GradientDrawable clamps a corner radius to half the shorter side, so 50 dp gives fully
        // round ends on any view shorter than 100 dp.
        setRoundBackground(view, DensityUtils.dp2px(context, 50), PRIMARY_COLOR);
    }

    /** White with a main-colour outline, rounded to a pill. */
    public static void applySecondaryStyle(Context context, View view) {
        view.setBackground(shape(DensityUtils.dp2px(context, 50), 1, PRIMARY_COLOR, Color.WHITE));
    }

    /** White with a grey outline, rounded to a pill. */
    public static void applyDefaultStyle(Context context, View view) {
        view.setBackground(shape(DensityUtils.dp2px(context, 50), 1, BORDER_COLOR, Color.WHITE));
    }

    public static void setDefaultBackground(Context context, View view) {
        applyDefaultStyle(context, view);
    }

    /** A round button outlined in grey. */
    public static void applyImageStyle(Context context, View view) {
        // The same drawable as applyDefaultStyle; on a square view smaller than 100 dp the clamped
        // radius makes it a circle.
        view.setBackground(shape(DensityUtils.dp2px(context, 50), 1, BORDER_COLOR, Color.WHITE));
    }

    /**
     * Like shape, but with the arguments in another order and the colour set before the stroke;
     * the result is the same drawable.
     */
    public static GradientDrawable drawable(int strokeWidth, int strokeColor, float radius, int solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(solidColor);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    public static void apply(View view, int strokeWidth, int strokeColor, float radius, int solidColor) {
        setStrokeBackground(view, strokeWidth, strokeColor, radius, solidColor);
    }

    public static void setRoundedBackground(View view, float radius, int color) {
        setRoundBackground(view, radius, color);
    }

    public static void applyRoundedBorder(View view, float radius, int color) {
        view.setBackground(shape(radius, 1, color, Color.WHITE));
    }

    /**
     * 纯色圆形背景（角标）
     */
    public static void applyColor(View view, int color) {
        GradientDrawable drawable = new GradientDrawable();
        // OVAL ignores corner radii and fills the view's bounds, so it is a circle only on a
        // square view.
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
        // setCornerRadii takes 8 values, an x and a y radius for each corner, clockwise from
        // top-left. Each radius is given twice so every corner stays circular.
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        view.setBackground(drawable);
    }
}
