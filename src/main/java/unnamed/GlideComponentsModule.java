/*
 * Deprecated contract for registering components, given a context and two Registry arguments.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Registry;

@Deprecated
public interface GlideComponentsModule {
    void registerComponents(@NonNull Context context, @NonNull
            Registry glide, @NonNull Registry registry);
}
