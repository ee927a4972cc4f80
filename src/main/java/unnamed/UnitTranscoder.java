package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * A simple Transcoder that does nothing and just returns the resource it is provided.
 *
 * @param <Z> The type of resource to transcode to and from.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * One instance serves every type, since transcode never touches Z.
   */
  public static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<>();

  /** Returns the shared UnitTranscoder instance. */
  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> get() {
    // The unchecked cast holds because the argument is returned unchanged.
    return (ResourceTranscoder<Z, Z>) INSTANCE;
  }

  @Nullable
  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
    // Returns the very object passed in, so caller and result share one Resource.
    return toTranscode;
  }
}
