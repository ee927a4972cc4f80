/*
 * Adapts a decoder that yields Bitmaps into one that yields BitmapDrawables. Both calls go to the
 * wrapped decoder, and each decoded Bitmap resource is then wrapped together with the Resources
 * given at construction.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.ResourceDecoder;

/**
 * 用于在{@link ResourceDecoder}的基础上构建{@link BitmapDrawable}的解码器。
 *
 * @param <DataType> The type of data that will be decoded.
 */
public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> decoder;
    public final Resources resources;

    public BitmapDrawableDecoder(@NonNull Resources resources,
                                 @NonNull ResourceDecoder<DataType, Bitmap> decoder) {
        // Both arguments are checked before they are stored, so a null fails here at construction
        // rather than later in handles or decode.
        Preconditions.checkNotNull(resources);
        this.resources = resources;
        Preconditions.checkNotNull(decoder);
        this.decoder = decoder;
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull Options options)
            throws IOException {
        return decoder.handles(source, options);
    }

    @Override
    public Resource<BitmapDrawable> decode(@NonNull DataType source, int width, int height,
                                           @NonNull Options options) throws IOException {
        Resource<Bitmap> bitmapResource = decoder.decode(source, width, height, options);
        // The wrapped decoder's result is passed to BitmapDrawableResource.create as it is, so
        // that method decides what comes back when the result is null.
        return BitmapDrawableResource.create(resources, bitmapResource);
    }
}
