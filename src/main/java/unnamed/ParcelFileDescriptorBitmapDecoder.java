/*
 * Lets Glide decode bitmaps straight from a ParcelFileDescriptor by handing both the support check
 * and the decoding to a Downsampler supplied by the caller.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

@RequiresApi
public final class ParcelFileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    public final Downsampler downsampler;

    public ParcelFileDescriptorBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public boolean handles(@NonNull ParcelFileDescriptor parcelFileDescriptor, @NonNull Options options) {
        // Options are ignored here; the Downsampler alone decides whether this descriptor can be
        // read.
        return downsampler.handles(parcelFileDescriptor);
    }

    @Override
    @Nullable
    public Resource<Bitmap> decode(@NonNull ParcelFileDescriptor parcelFileDescriptor, int width, int height, @NonNull Options options) throws IOException {
        // Width and height are the target size the Downsampler scales toward; options pass through
        // unchanged.
        return downsampler.decode(parcelFileDescriptor, width, height, options);
    }
}
