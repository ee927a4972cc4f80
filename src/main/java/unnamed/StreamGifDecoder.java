/*
 * A Glide ResourceDecoder that buffers a whole InputStream in memory and hands the bytes to a
 * ByteBuffer-based GIF decoder. The check method reads the header through the given parsers with
 * the shared ArrayPool. The decode method reads everything with readStream and wraps the array for
 * the delegate decoder.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.resource.gif.GifOptions;

/**
 * Decodes GIF data from an {@link InputStream} by reading it fully and handing the bytes
 * to a {@link ByteBuffer} decoder.
 */
public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    public final ArrayPool arrayPool;
    public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    public final List<ImageHeaderParser> parsers;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder, ArrayPool byteArrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = byteArrayPool;
    }

    /**
     * Accepts the stream only when the GifOptions.b option is unset and the header parsers report
     * GIF.
     */
    @Override
    public boolean a(@NonNull InputStream source, @NonNull Options options)
            throws IOException {
        return !options.a(GifOptions.b)
                && ImageHeaderParserUtils.b(parsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource<GifDrawable> a(
            @NonNull InputStream source, int width, int height, @NonNull Options options)
            throws IOException {
        byte[] data = readStream(source);
        // A failed read becomes a null result instead of a thrown IOException.
        if (data == null) {
            return null;
        }
        // ByteBuffer.wrap uses the same array, so no second copy of the data is made.
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return gifDecoder.a(byteBuffer, width, height, options);
    }

    public static byte[] readStream(InputStream is) {
        // Both the initial buffer size and the read chunk are 16384 bytes. A 40000-byte stream
        // takes at least three reads before -1 ends the loop, and the buffer grows as needed.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);

        try {
            byte[] data = new byte[16384];

            int nRead;
            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }

            buffer.flush();
        } catch (IOException e) {
            // The warning is logged only when level 5, WARN, is loggable for this tag, and the
            // bytes read so far are discarded.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }

        return buffer.toByteArray();
    }
}
