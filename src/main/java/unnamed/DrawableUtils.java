package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.DrawableRes;

public class DrawableUtils {

    /**
     * normal is shown while the view is not selected and check while it is. The two states are
     * exclusive, so their order does not matter.
     */
    public static StateListDrawable createSelector(Context context, @DrawableRes int normal, @DrawableRes int check) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable          d1                = context.getResources().getDrawable(normal);
        Drawable          d2                = context.getResources().getDrawable(check);
        stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, d1);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, d2);
        return stateListDrawable;
    }
}
