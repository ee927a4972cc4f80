/*
 * Gives Glide only the image orientation, which it reads from the stream's EXIF data through
 * ExifInterface. Both getType overloads report UNKNOWN.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

@RequiresApi
public final class ExifOrientationParser implements ImageHeaderParser {

    @NonNull
    @Override
    public ImageType getType(@NonNull ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @NonNull
    @Override
    public ImageType getType(@NonNull InputStream is) {
        return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(@NonNull InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        ExifInterface exifInterface = new ExifInterface(is);
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        // A tag value of 0 (ORIENTATION_UNDEFINED) becomes -1. A missing tag has already fallen
        // back to ORIENTATION_NORMAL, which is 1.
        return (orientation == 0) ? -1 : orientation;
    }
}
