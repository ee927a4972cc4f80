package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;

/**
 * An interface for registering components with Glide.
 */
@Deprecated
public interface ComponentRegistrar {
    /**
     * Registers components with the given {@link Registry}.
     */
    void registerComponents(
            @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
