package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.Resource;

/**
 * A simple {@link TranscodeFactory} implementation that returns the {@link Resource} given to it.
 *
 * @param <T>  the type of {@link Resource} the {@link TranscodeFactory} will be returning.
 */
public final class IdentityTransformation<T> implements TranscodeFactory<T> {
    /**
     * One shared instance serves every type, since transform returns its input untouched.
     */
    public static final TranscodeFactory<?> EMPTY_INSTANCE = new IdentityTransformation<>();

    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> IdentityTransformation<T> get() {
        // The unchecked cast cannot fail in use, because the instance keeps no state of type T.
        return (IdentityTransformation<T>) EMPTY_INSTANCE;
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
            int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Adds nothing to the disk cache key.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
