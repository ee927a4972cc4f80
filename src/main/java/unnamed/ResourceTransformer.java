package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * A delegate responsible for transforming one resource in a one type into another.
 */
public interface ResourceTransformer<Z, R> {
    /**
     * Returns a {@link Resource} containing {@code R} transformed from the given resource
     * containing {@code Z}.
     *
     * @param toTransform The resource to transform.
     * @param options The set of options to apply when transforming the resources data.
     */
    @Nullable
    Resource<R> transform(@NonNull Resource<Z> toTransform, @NonNull Options options);
}
