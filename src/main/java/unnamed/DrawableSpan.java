package unnamed;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A drawable in a comment's text (the fans-rank badge), standing on the text's baseline.
 */
public class DrawableSpan extends ImageSpan {

    public DrawableSpan(Drawable drawable) {
        super(drawable, ImageSpan.ALIGN_BASELINE);
    }
}
