/*
 * Library-restricted interface for objects that expose a hint text, which may be null.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface HasHint {
    @Nullable
    CharSequence getHint();
}
