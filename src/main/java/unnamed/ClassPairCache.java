package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A cache of class lists keyed by a pair of classes.
 */
public class ClassPairCache {
  public final AtomicReference<ClassPairKey> reusableKey = new AtomicReference<>();
  public final ArrayMap<ClassPairKey, List<Class<?>>> cache = new ArrayMap<>();

  /** Returns the list cached for the given pair, or null if there is none. */
  @Nullable
  public List<Class<?>> get(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
    ClassPairKey key = reusableKey.getAndSet(null);
    if (key == null) {
      key = new ClassPairKey(dataClass, resourceClass);
    } else {
      key.update(dataClass, resourceClass);
    }

    List<Class<?>> result;
    synchronized (cache) {
      result = cache.get(key);
    }
    reusableKey.set(key);
    return result;
  }

  public void put(
      @NonNull Class<?> dataClass, @NonNull Class<?> resourceClass, @NonNull List<Class<?>> classes) {
    synchronized (cache) {
      cache.put(new ClassPairKey(dataClass, resourceClass), classes);
    }
  }
}
