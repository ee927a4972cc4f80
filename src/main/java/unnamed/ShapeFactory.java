/*
 * Builds rectangular GradientDrawables with rounded corners, taking the fill from either a color
 * resource or a color string, and converting the corner radius from dp to pixels through
 * DensityUtils.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorRes;

public class ShapeFactory {

    public static GradientDrawable createRoundedDrawable(Context context, @ColorRes int bgColor,int corner){
        GradientDrawable shape1 = new GradientDrawable();
        shape1.setColor(context.getResources().getColor(bgColor));
        shape1.setShape(GradientDrawable.RECTANGLE);
        shape1.setCornerRadius(DensityUtils.dpToPx(context, corner));
        return shape1;
    }

    public static GradientDrawable createRoundedDrawableFromColor(Context context,  String bgColor, int corner){
        GradientDrawable shape1 = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        shape1.setColor(Color.parseColor(bgColor));
        shape1.setShape(GradientDrawable.RECTANGLE);
        shape1.setCornerRadius(DensityUtils.dpToPx(context, corner));
        return shape1;
    }
}
