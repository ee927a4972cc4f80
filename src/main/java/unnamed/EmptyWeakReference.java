package unnamed;

import java.lang.ref.WeakReference;

/**
 * Represents a weak reference that is permanently cleared.
 */
public final class EmptyWeakReference extends WeakReference<Object> {
    /**
     * The referent is null from the start, so get() always returns null.
     */
    protected EmptyWeakReference() {
        super(null);
    }
}
