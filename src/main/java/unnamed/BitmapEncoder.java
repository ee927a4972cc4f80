/*
 * Compresses a bitmap resource into a resource holding its bytes, using the configured format and
 * quality. The no-argument constructor uses JPEG at quality 100. The source bitmap resource is
 * recycled as soon as its bytes are captured.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.Options;

/**
 * Converts a bitmap resource into a resource holding its compressed bytes.
 */
public class BitmapEncoder implements ResourceTransformer<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapEncoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapEncoder(@NonNull Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transform(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        resource.get().compress(format, quality, os);
        // The input resource is released here, right after compression, so callers must not use it
        // after transform returns.
        resource.recycle();
        return new BytesResource(os.toByteArray());
    }
}
