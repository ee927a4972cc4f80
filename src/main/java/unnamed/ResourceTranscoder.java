package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * Converts a resource of one type into a resource of another type.
 *
 * @param <Z> The type of the input resource.
 * @param <R> The type of the output resource.
 */
public interface ResourceTranscoder<Z, R> {

  /**
   * Converts the input resource of type Z to an output resource of type R.
   */
  @Nullable
  Resource<R> transcode(@NonNull Resource<Z> toConvert, @NonNull Options options);
}
