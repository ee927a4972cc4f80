/*
 * Glide decoder that produces BitmapDrawable resources by running a wrapped Bitmap decoder and
 * wrapping its result with the given Resources. handles defers entirely to the wrapped decoder, so
 * both accept the same data.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;

import java.io.IOException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

/**
 * 对数据进行解码，并包装为BitmapDrawable
 *
 * @param <DataType> The type of data that can be decoded.
 */
public class ResourceDecoderAdapter<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {

    public final Resources resources;
    //解码器
    public final ResourceDecoder<DataType, Bitmap> bitmapLoader;

    public ResourceDecoderAdapter(@NonNull Resources resources, @NonNull ResourceDecoder<DataType, Bitmap> bitmapLoader) {
        // Both arguments are checked before assignment, so a null fails at construction rather
        // than during decoding.
        Preconditions.checkNotNull(resources);
        this.resources = resources;
        Preconditions.checkNotNull(bitmapLoader);
        this.bitmapLoader = bitmapLoader;
    }

    @Override
    public boolean handles(@NonNull DataType data, @NonNull Options options) throws IOException {
        // Accepts exactly the data that the Bitmap decoder accepts.
        return bitmapLoader.handles(data, options);
    }

    /**
     * 用对应的解码器将数据解码后返回
     */
    @Override
    public Resource<BitmapDrawable> decode(@NonNull DataType data, int width, int height, @NonNull Options options) throws IOException {
        Resource<Bitmap> bitmapResource = bitmapLoader.decode(data, width, height, options);
        // The decoded Bitmap resource is passed with resources to
        // LazyBitmapDrawableResource.obtain; width, height and options reach the inner decoder
        // unchanged.
        return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }
}
