package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * A module whose component registration does nothing by default.
 */
public abstract class AbstractGlideModule implements GlideComponentsModule {
    /**
     * Subclasses override this only when they register components; the default leaves the registry
     * untouched.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull ImageLoader glide, @NonNull Registry registry) {
        // Default empty method.
    }
}
