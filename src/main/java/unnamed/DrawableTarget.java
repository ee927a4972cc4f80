/*
 * Image target that puts a loaded Drawable into the wrapped ImageView; a null resource goes to
 * setImageDrawable unchanged, which clears the image.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class DrawableTarget extends ImageViewAnimatableTarget<Drawable> {
    /** @noinspection WeakerAccess*/
    public DrawableTarget(ImageView target) {
        super(target);
    }

    @Override public void setResource(@Nullable Drawable resource) {
        view.setImageDrawable(resource);
    }
}
