/*
 * Builds drawables in code: a two-state selector that switches on the selected state, and filled
 * rounded rectangles whose corner radius is given in dp and converted to pixels. Both
 * createBackground overloads resolve a colour and delegate to roundRect.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

public class DrawableUtils {

    /**
     * Unselected views show the normal drawable and selected ones the check drawable. The two
     * state sets are exclusive, so the order they are added in does not change which one shows.
     */
    public static StateListDrawable createSelector(Context context, @DrawableRes int normal, @DrawableRes int check) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable          d1                = context.getResources().getDrawable(normal);
        Drawable          d2                = context.getResources().getDrawable(check);
        stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, d1);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, d2);
        return stateListDrawable;
    }

    /**
     * A rounded rectangle filled with the colour resource; radiusDp is the corner radius in dp.
     */
    public static GradientDrawable createBackground(Context context, @ColorRes int colorRes, int radiusDp) {
        return roundRect(context, context.getResources().getColor(colorRes), radiusDp);
    }

    /**
     * A rounded rectangle filled with the colour given as "#AARRGGBB" or "#RRGGBB".
     */
    public static GradientDrawable createBackground(Context context, String color, int radiusDp) {
        return roundRect(context, Color.parseColor(color), radiusDp);
    }

    public static GradientDrawable roundRect(Context context, int color, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        // Converts dp to px by screen density: radiusDp 8 at density 3 gives a 24 px radius.
        drawable.setCornerRadius(radiusDp * context.getResources().getDisplayMetrics().density);
        return drawable;
    }
}
