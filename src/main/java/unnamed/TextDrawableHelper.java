package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.TextView;

/**
 * A drawable after a text (the delivery pages' pickers: an arrow after the current choice).
 */
public class TextDrawableHelper {

    public static void setRightDrawable(TextView textView, @DrawableRes int drawableRes) {
        Drawable drawable = textView.getResources().getDrawable(drawableRes);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }
}
