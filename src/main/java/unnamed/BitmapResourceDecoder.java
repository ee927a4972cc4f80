/*
 * Lets Glide use an already decoded Bitmap as a decode source. handles accepts every bitmap, and
 * decode wraps it unchanged in a BitmapResource, ignoring the requested width, height and options.
 * The wrapper reports the bitmap's byte size to Glide and does nothing on recycle.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.util.Util;

public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {
    @Override
    public boolean handles(@NonNull Bitmap source, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull Bitmap source, int width, int height,
                                   @NonNull Options options) {
        // No scaling happens here: a 100x100 bitmap stays 100x100 even for a 50x50 request.
        return new BitmapResource(source);
    }

    public static final class BitmapResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @NonNull
        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @NonNull
        @Override
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public int getSize() {
            // The size comes from the bitmap itself through Util.getBitmapByteSize.
            return Util.getBitmapByteSize(bitmap);
        }

        @Override
        public void recycle() {
        }
    }
}
