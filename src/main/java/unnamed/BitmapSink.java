/*
 * Writes a Bitmap to a path that includes its extension and reports the outcome as a boolean.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapSink {
    boolean write(String outPathWithExt, Bitmap image);
}
