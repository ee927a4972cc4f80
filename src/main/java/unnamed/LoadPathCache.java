package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

/**
 * Caches load paths by their data, resource and transcode classes. Paths that could not be built
 * are stored as EMPTY_PATH, so null from get means nothing was stored yet.
 */
public class LoadPathCache {
  /** Placeholder stored for load paths that could not be constructed. */
  @SuppressWarnings("rawtypes")
  public static final LoadPath<?, ?, ?> EMPTY_PATH =
      new LoadPath(
          Object.class, Object.class, Object.class,
          Collections.singletonList(
              new DecodePath(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new UnitTranscoder<>(),
                  null)),
          null);

  public final ArrayMapBase<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMapBase<>();
  // We use a single temporary key for each LoadPathCache to avoid the need to allocate a new key
  // for every request, but this means we need to be careful about thread safety.
  public final AtomicReference<MultiClassKey> multiClassKeyRef = new AtomicReference<>();

  @SuppressWarnings("unchecked")
  @Nullable
  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
      Class<Data> dataClass,
      Class<TResource> resourceClass,
      Class<Transcode> transcodeClass) {
    LoadPath<Data, TResource, Transcode> result;
    // The key comes from multiClassKeyRef, or is newly allocated, and is handed back after the
    // lookup for the next call to reuse.
    MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
    // Atomic because ArrayMap isn't thread safe and this can be called from multiple threads.
    synchronized (cache) {
      result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
    }
    // Returned only after the map read has finished, so no other thread can change the key while
    // it is in use.
    multiClassKeyRef.set(key);
    return result;
  }

  public final MultiClassKey getKey(
      Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    // getAndSet(null) gives one caller sole use of the shared key. A concurrent caller finds null
    // and allocates its own.
    MultiClassKey key = multiClassKeyRef.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }
    key.set(dataClass, resourceClass, transcodeClass);
    return key;
  }

  public boolean isEmptyPath(@Nullable LoadPath<?, ?, ?> path) {
    // Use this instead of treating the placeholder as a usable path.
    return EMPTY_PATH.equals(path);
  }

  public void put(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      @Nullable LoadPath<?, ?, ?> path) {
    // Atomic because ArrayMap isn't thread safe and this can be called from multiple threads.
    synchronized (cache) {
      // A fresh key is stored because the map keeps it. Storing the shared reusable key would let
      // a later lookup change a key that is already inside the map.
      cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
          path != null ? path : EMPTY_PATH);
    }
  }
}
