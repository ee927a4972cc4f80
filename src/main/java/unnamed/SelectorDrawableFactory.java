/*
 * Builds a StateListDrawable that shows one drawable when a view is not selected and another when
 * it is.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.DrawableRes;

public class SelectorDrawableFactory {
    public static StateListDrawable createSelector(Context context, @DrawableRes int normal,
            @DrawableRes int active) {
        StateListDrawable drawable = new StateListDrawable();
        Drawable normalDraw = context.getResources().getDrawable(normal);
        Drawable actionDraw = context.getResources().getDrawable(active);
        // A negative attribute matches when that state is absent, so the normal drawable covers
        // every unselected state.
        drawable.addState(new int[] { -android.R.attr.state_selected }, normalDraw);
        drawable.addState(new int[] { android.R.attr.state_selected }, actionDraw);
        return drawable;
    }
}
