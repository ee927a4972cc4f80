package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the registered {@link com.bumptech.glide.load.ImageHeaderParser}s.
 */
public final class ImageParserRegistry {
  /**
   * getParsers hands out this list itself. The lock covers only add and get, not callers'
   * iteration. Parsers keep their insertion order.
   */
  public final List<ImageHeaderParser> parsers = new ArrayList<>();

  /**
   * Adds a new {@link com.bumptech.glide.load.ImageHeaderParser} to the registry.
   *
   * @param parser the new {@link com.bumptech.glide.load.ImageHeaderParser} to be added
   */
  public synchronized void addParser(@NonNull ImageHeaderParser parser) {
    parsers.add(parser);
  }

  /**
   * Returns the list of the currently registered
   * {@link com.bumptech.glide.load.ImageHeaderParser}s.
   */
  public synchronized @NonNull List<ImageHeaderParser> getParsers() {
    return parsers;
  }
}
