/*
 * Predicate over any object, null included, telling whether it passes.
 */
package unnamed;

import android.support.annotation.Nullable;

public interface ObjectFilter {
    boolean test(@Nullable Object object);
}
