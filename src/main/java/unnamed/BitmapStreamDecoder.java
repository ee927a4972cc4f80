package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class BitmapStreamDecoder implements mg<InputStream, Bitmap> {
  public final vk recycler;
  public final hi byteArrayPool;

  public BitmapStreamDecoder(vk recycler,
      hi byteArrayPool) {
    this.recycler = recycler;
    this.byteArrayPool = byteArrayPool;
  }

  @Override public boolean a(@NonNull InputStream inputStream, @NonNull lg options) {
    // Whether a stream can be decoded is left entirely to recycler.
    return recycler.a(inputStream);
  }

  @Override public bi<Bitmap> a(@NonNull InputStream inputStream, int width, int height,
      @NonNull lg options) throws IOException {

    final cl stream;
    final boolean newStream;
    // A stream that is already a cl is used as is and belongs to the caller. Only a cl created
    // here is released below, through newStream.
    if (inputStream instanceof cl) {
      newStream = false;
      stream = (cl) inputStream;
    } else {
      newStream = true;
      stream = new cl(inputStream, byteArrayPool);
    }

    // Used to detect exceptions thrown while reading the stream.
    mo recyclingInputStream = mo.b(stream);

    po imageSource = new po(recyclingInputStream);
    ExceptionCatchingCallback callback =
        new ExceptionCatchingCallback(stream, recyclingInputStream);

    try {
      return recycler.a(imageSource, width, height, options, callback);
    } finally {
      // Runs even when decoding throws, so the recycling stream is always released.
      recyclingInputStream.b();
      if (newStream) {
        stream.b();
      }
    }
  }

  public static class ExceptionCatchingCallback implements vk.b {
    public final cl stream;
    public final mo recyclingInputStream;

    public ExceptionCatchingCallback(cl stream,
        mo recyclingInputStream) {
      this.stream = stream;
      this.recyclingInputStream = recyclingInputStream;
    }

    @Override public void a() {
      stream.a();
    }

    /**
     * If reading the stream failed, any decoded bitmap is handed to bitmapPool and the read
     * exception is rethrown. That way a bitmap from a failed read is not returned.
     */
    @Override public void a(ki bitmapPool, Bitmap bitmap) throws IOException {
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
