/*
 * Identity transformer that returns the same Resource unchanged and ignores the options.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public class UnitTransformation<Z> implements ResourceTransformer<Z, Z> {
  public static final UnitTransformation<?> INSTANCE = new UnitTransformation<>();

  /** Returns the shared instance, cast to the requested resource type. */
  @SuppressWarnings("unchecked")
  public static <Z> ResourceTransformer<Z, Z> getInstance() {
    // One shared instance serves every Z. The cast cannot fail at runtime, because generics are
    // erased and transform only returns its input.
    return (ResourceTransformer<Z, Z>) INSTANCE;
  }

  @Nullable
  @Override
  public Resource<Z> transform(@NonNull Resource<Z> resource, @NonNull Options options) {
    return resource;
  }
}
