package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;

/**
 * Transforms a resource into another resource of the same type.
 *
 * @param <T> The type of the resource.
 */
public interface ResourceTransformation<T> extends Key {
    /**
     * Transform the given resource and return the transformed resource.
     *
     * @param context   Any context.
     * @param resource  The resource to transform.
     * @param outWidth  The requested width.
     * @param outHeight The requested height.
     */
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
