/*
 * Gives Glide modules an empty registerComponents, so a subclass overrides it only when it adds
 * components to the registry.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;
import com.bumptech.glide.module.RegistersComponents;

public abstract class ComponentRegistrarBase implements RegistersComponents {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }
}
