/*
 * Abstract base that supplies an empty onComplete callback and reports itself active, so
 * subclasses override only what they need.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

public abstract class BaseComponent2 extends AbstractGlideModule implements Callback3 {
    @Override
    public void onComplete(@NonNull Context context, @NonNull ImageLoaderBuilder imageLoaderBuilder) {
    }

    public boolean isActive() {
        return true;
    }

}
