package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.bumptech.glide.util.MultiClassKey;
import androidx.collection.ArrayMap;

/** Caches lists of classes keyed by a combination of three classes. */
public class MultiClassKeyCache {
  /**
   * Holds at most one spare key. getAndSet(null) gives each caller sole use of it, and a
   * concurrent caller that finds null builds its own.
   */
  public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();
  public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

  @Nullable
  public List<Class<?>> get(
      @NonNull Class<?> resourceClass,
      @NonNull Class<?> transcodeClass,
      @NonNull Class<?> dataClass) {
    // A single key instance is reused for lookups; it is taken out while in use and put back after.
    MultiClassKey key = currentKey.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey(resourceClass, transcodeClass, dataClass);
    } else {
      key.set(resourceClass, transcodeClass, dataClass);
    }

    final List<Class<?>> result;
    synchronized (cache) {
      result = cache.get(key);
    }
    // The key goes back only after the lookup, and get never stores it in the map, so later
    // mutation is harmless.
    currentKey.set(key);

    return result;
  }

  public void put(
      @NonNull Class<?> resourceClass,
      @NonNull Class<?> transcodeClass,
      @NonNull Class<?> dataClass,
      @NonNull List<Class<?>> decoders) {
    synchronized (cache) {
      // A fresh key is stored because the map keeps it. Reusing the pooled key, which get mutates,
      // would break later lookups.
      cache.put(new MultiClassKey(resourceClass, transcodeClass, dataClass), decoders);
    }
  }
}
