/*
 * Base module that always reports itself enabled and does nothing on context initialization;
 * subclasses override either hook.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class AbstractToolModule extends ComponentRegistrarBase implements ContextInitializer {
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void initWithContext(@NonNull Context context, @NonNull ImageLoaderBuilder builder) {
    }
}
