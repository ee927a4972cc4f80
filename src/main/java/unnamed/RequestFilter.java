package unnamed;

import androidx.annotation.NonNull;

/**
 * Decides whether the given view is accepted.
 */
public interface RequestFilter {
    /**
     * Returns true when the view is accepted; view is annotated non-null.
     */
    boolean accept(@NonNull ShadowView view);
}
