package unnamed;

import android.graphics.Bitmap;

/**
 * A change applied to a loaded bitmap before it is shown (ImageLoader2.Builder.transformation).
 */
public interface ImageTransformation {

    Bitmap transform(Bitmap source);
}
