/*
 * Wraps a GifDrawable as a resource. recycle stops playback before freeing the drawable, release
 * prepares the first frame for drawing, and the reported size comes from the drawable itself.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableResource extends DrawableResource<GifDrawable> implements Releasable {
    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.recycle();
    }

    @Override
    public void release() {
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    @NonNull
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return drawable.getSize();
    }
}
