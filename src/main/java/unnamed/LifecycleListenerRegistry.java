/*
 * Relays lifecycle events to registered PlaybackControllers. onStart calls prepare, onStop calls
 * onStop and onDestroy calls release on each one, while two flags remember the latest state so
 * late registrants can catch up.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.manager.LifecycleListener;

/** Manages and tracks {@link PlaybackController}s for a single Android lifecycle. */
public class LifecycleListenerRegistry implements LifecycleListener {
    /**
     * Weak keys let a controller drop out once nothing else references it, without a
     * removeListener call.
     */
    public final Set<PlaybackController> listeners =
            Collections.newSetFromMap(new WeakHashMap<PlaybackController, Boolean>());

    public void addListener(@NonNull PlaybackController listener) {
        listeners.add(listener);
        // A new listener is brought to the current state at once: released after destroy, prepared
        // while started, and stopped otherwise.
        if (destroyed) {
            listener.release();
        } else if (started) {
            listener.prepare();
        } else {
            listener.onStop();
        }
    }

    public void removeListener(@NonNull PlaybackController listener) {
        listeners.remove(listener);
    }

    public boolean destroyed;
    public boolean started;

    public void onDestroy() {
        destroyed = true;
        for (PlaybackController listener : CollectionUtils.copyOf(listeners)) {
            listener.release();
        }
    }

    public void onStart() {
        started = true;
        for (PlaybackController listener : CollectionUtils.copyOf(listeners)) {
            listener.prepare();
        }
    }

    public void onStop() {
        started = false;
        for (PlaybackController listener : CollectionUtils.copyOf(listeners)) {
            listener.onStop();
        }
    }
}
