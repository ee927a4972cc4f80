/*
 * Decodes an InputStream into a Bitmap resource by layering the stream
 * (RecyclableBufferedInputStream, then ExceptionPassthroughInputStream, then
 * MarkEnforcingInputStream) and passing it, with an ExceptionCatchingCallback, to the Downsampler
 * held as recycler. The boolean a hands the can-handle check to the same Downsampler. Whether
 * decoding succeeds or throws, the finally block calls b on the passthrough wrapper, and calls b
 * on the buffered stream only when this class created it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.MarkEnforcingInputStream;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

public class BitmapStreamDecoder implements ResourceDecoder<InputStream, Bitmap> {
  public final Downsampler recycler;
  public final ArrayPool byteArrayPool;

  public BitmapStreamDecoder(Downsampler recycler,
      ArrayPool byteArrayPool) {
    this.recycler = recycler;
    this.byteArrayPool = byteArrayPool;
  }

  /**
   * The options are ignored; the answer comes only from recycler.a.
   */
  @Override public boolean a(@NonNull InputStream inputStream, @NonNull Options options) {
    return recycler.a(inputStream);
  }

  @Override public Resource<Bitmap> a(@NonNull InputStream inputStream, int width, int height,
      @NonNull Options options) throws IOException {

    final RecyclableBufferedInputStream stream;
    final boolean newStream;
    // A stream that is already a RecyclableBufferedInputStream is used as is and belongs to the
    // caller. Only one created here is released below, through newStream.
    if (inputStream instanceof RecyclableBufferedInputStream) {
      newStream = false;
      stream = (RecyclableBufferedInputStream) inputStream;
    } else {
      newStream = true;
      stream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
    }

    // Used to detect exceptions thrown while reading the stream.
    ExceptionPassthroughInputStream recyclingInputStream = ExceptionPassthroughInputStream.b(stream);

    MarkEnforcingInputStream imageSource = new MarkEnforcingInputStream(recyclingInputStream);
    ExceptionCatchingCallback callback =
        new ExceptionCatchingCallback(stream, recyclingInputStream);

    try {
      return recycler.a(imageSource, width, height, options, callback);
    } finally {
      recyclingInputStream.b();
      if (newStream) {
        stream.b();
      }
    }
  }

  /**
   * Holds the two inner streams for the Downsampler: a() forwards to the buffered stream's a, and
   * a(pool, bitmap) checks the passthrough wrapper for a stored IOException.
   */
  public static class ExceptionCatchingCallback implements Downsampler.b {
    public final RecyclableBufferedInputStream stream;
    public final ExceptionPassthroughInputStream recyclingInputStream;

    public ExceptionCatchingCallback(RecyclableBufferedInputStream stream,
        ExceptionPassthroughInputStream recyclingInputStream) {
      this.stream = stream;
      this.recyclingInputStream = recyclingInputStream;
    }

    @Override public void a() {
      stream.a();
    }

    @Override public void a(BitmapPool bitmapPool, Bitmap bitmap) throws IOException {
      // A non-null exception means reading failed. A bitmap already produced goes to the pool's a
      // before the exception is rethrown, so the caller gets the exception instead of the bitmap.
      final IOException e = recyclingInputStream.a();
      if (e != null) {
        if (bitmap != null) {
          bitmapPool.a(bitmap);
        }
        throw e;
      }
    }
  }

}
