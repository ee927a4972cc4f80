/*
 * Asks each ImageHeaderParser, in list order, for an image's type or orientation and returns the
 * first answer that is not UNKNOWN or -1. The type can be read from a ByteBuffer or an
 * InputStream. A stream that cannot mark is wrapped in a pooled buffered stream, marked with a 5
 * MiB limit and reset after every parser, so each parser reads from the same start. A null input
 * or an empty parser list gives UNKNOWN or -1.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageTypeResolver {

  @NonNull
  public static ImageType resolveType(@NonNull List<ImageHeaderParser> parsers,
                                      @Nullable ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageType.UNKNOWN;
    }

    int length = parsers.size();
    for (int i = 0; i < length; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType type = parser.getType(buffer);
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageType.UNKNOWN;
  }


  @NonNull
  public static ImageType resolveStreamType(@NonNull List<ImageHeaderParser> parsers,
                                            @Nullable InputStream is, @NonNull ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    // Mark and reset are needed to replay the header for each parser; the wrapper buffers the
    // bytes using arrays from byteArrayPool.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // 5 * 1024 * 1024 = 5,242,880 bytes. If a parser reads past this limit, the mark may be lost,
    // and reset may then throw IOException.
    final int MARK_POSITION = 5 * 1024 * 1024;

    is.mark(MARK_POSITION);

    int length = parsers.size();
    for (int i = 0; i < length; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        ImageType type = parser.getType(is);
        if (type != ImageType.UNKNOWN) {
          return type;
        }

      } finally {
        // Runs on every path, including a successful return or an exception from a parser, so the
        // stream is back at the mark either way.
        is.reset();
      }
    }

    return ImageType.UNKNOWN;
  }

  // 返回 -1 表示方向未知
  public static int resolveStreamOrientation(@NonNull List<ImageHeaderParser> parsers,
                                             @Nullable InputStream is,
                                             @NonNull ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    final int MARK_POSITION = 5 * 1024 * 1024;
    is.mark(MARK_POSITION);

    int length = parsers.size();
    for (int i = 0; i < length; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        // Uses the same replay scheme as resolveStreamType; a parser signals that it does not know
        // the orientation by returning -1.
        int orientation = parser.getOrientation(is, byteArrayPool);
        if (orientation != -1) {
          return orientation;
        }
      } finally {
        is.reset();
      }
    }
    return -1;
  }
}
