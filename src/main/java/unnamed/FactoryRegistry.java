/*
 * Maps classes to hg factories in registration order; both methods synchronize on the registry, so
 * lookups and additions don't interleave. getFactory returns the first entry whose dataClass is
 * the requested class or a supertype of it, and null if there is none. For example, an entry for
 * Object that was added first would win for every requested class.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class FactoryRegistry {
    public final List<Entry<?>> entries = new ArrayList<>();

    @Nullable
    public synchronized <T> hg<T> getFactory(@NonNull Class<T> modelClass) {
        for (Entry<?> entry : entries) {
            if (entry.matches(modelClass)) {
                //noinspection unchecked
                return (hg<T>) entry.factory;
            }
        }

        return null;
    }

    public synchronized <T> void add(@NonNull Class<T> modelClass, @NonNull hg<T> factory) {
        entries.add(new Entry<>(modelClass, factory));
    }

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final hg<T> factory;

        public Entry(@NonNull Class<T> dataClass, @NonNull hg<T> factory) {
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean matches(@NonNull Class<?> modelClass) {
            return dataClass.isAssignableFrom(modelClass);
        }
    }
}
