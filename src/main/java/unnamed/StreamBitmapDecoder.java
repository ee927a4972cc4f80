/*
 * Glide decoder that turns an input stream into a Bitmap by wrapping it in buffering and
 * exception-catching streams and handing them to the Downsampler. The callbacks fix the buffer's
 * mark once the bounds are read. They also rethrow any read error the catching stream held back.
 * The wrapper streams are released in a finally block, whether decoding succeeds or throws.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Decodes {@link Bitmap}s from {@link InputStream}s with a {@link Downsampler}.
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final Downsampler downsampler;
    /**
     * Supplies the byte arrays for any buffered stream that this decoder creates itself.
     */
    public final ArrayPool byteArrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height,
                                   @NonNull Options options) throws IOException {
        // Reuse an already buffered source; only a buffered stream created here is released here.
        final RecyclableBufferedInputStream bufferedStream;
        final boolean ownsBufferedStream;
        if (source instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) source;
            ownsBufferedStream = false;
        } else {
            bufferedStream = new RecyclableBufferedInputStream(source, byteArrayPool);
            ownsBufferedStream = true;
        }

        // This wrapper holds read errors instead of letting them surface in the middle of
        // decoding. DecodeCallbacks checks for a held error after decoding.
        ExceptionCatchingInputStream exceptionStream =
                ExceptionCatchingInputStream.obtain(bufferedStream);

        ImageReader imageReader = new ImageReader(exceptionStream);

        // The callbacks keep both streams, so the Downsampler can reach the mark and the held
        // error through them.
        DecodeCallbacks callbacks = new DecodeCallbacks(bufferedStream, exceptionStream);

        try {
            return downsampler.decode(imageReader, width, height, options, callbacks);
        } finally {
            // Released in every outcome, including when the callbacks throw a held read error.
            exceptionStream.release();
            if (ownsBufferedStream) {
                bufferedStream.release();
            }
        }
    }

    /**
     * Returns true if this decoder is capable of decoding the given source.
     *
     * @param source The source for the data containing the image.
     */
    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        // Only the downsampler decides; the options are not consulted.
        return downsampler.handles(source);
    }

    /**
     * Rethrows an exception caught while reading, returning the decoded bitmap to the pool first.
     */
    public static class DecodeCallbacks implements Downsampler.Callbacks {
        public final RecyclableBufferedInputStream bufferedStream;
        public final ExceptionCatchingInputStream exceptionStream;

        public DecodeCallbacks(RecyclableBufferedInputStream bufferedStream,
                               ExceptionCatchingInputStream exceptionStream) {
            this.bufferedStream = bufferedStream;
            this.exceptionStream = exceptionStream;
        }

        @Override
        public void onObtainBounds() {
            // Runs once the image bounds have been read. Fixing the mark stops later reads from
            // growing the buffer just to keep the mark valid.
            bufferedStream.fixMark();
        }

        @Override
        public void onObjectDecoded(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
            // A hidden IOException means the bitmap may be incomplete. The bitmap goes back to the
            // pool for reuse, and the error is rethrown so that decode fails.
            IOException e = exceptionStream.getException();
            if (e != null) {
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }
                throw e;
            }
        }
    }
}
