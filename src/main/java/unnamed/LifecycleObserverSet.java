/*
 * Passes the prepare, release and onStop calls on to every registered Target2. Each broadcast
 * loops over a snapshot copy, so a target may add or remove itself from inside its callback
 * without disturbing the loop.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.util.Util;

/**
 * 集中管理生命周期状态的变化
 */
public final class LifecycleObserverSet implements PlaybackController {

    /**
     * The targets are keys of a WeakHashMap, so a target that nothing else references can drop out
     * of the set after garbage collection without remove being called.
     */
    public final Set<Target2<?>> observers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void prepare() {
        List<Target2<?>> observers = Util.getSnapshot(this.observers);
        for (Target2<?> target : observers) {
            target.prepare();
        }
    }

    @Override
    public void release() {
        List<Target2<?>> observers = Util.getSnapshot(this.observers);
        for (Target2<?> target : observers) {
            target.release();
        }
    }

    public void clear() {
        observers.clear();
    }

    /**
     * Returns a copy, so changing the returned list leaves the registered set as it was.
     */
    public @NonNull
    List<Target2<?>> getObservers() {
        return Util.getSnapshot(observers);
    }

    public void add(@NonNull Target2<?> target) {
        observers.add(target);
    }

    /** @noinspection WeakerAccess*/
    public void remove(@NonNull Target2<?> target) {
        observers.remove(target);
    }

    @Override
    public void onStop() {
        List<Target2<?>> observers = Util.getSnapshot(this.observers);
        for (Target2<?> target : observers) {
            target.onStop();
        }
    }
}
