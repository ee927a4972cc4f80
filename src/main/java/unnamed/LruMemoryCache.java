package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LRU cache whose total size is the sum of {@link #getSize(Object)} over its items. When the total exceeds
 * {@link #getMaxSize()} the least recently used items are evicted. By default every item has size 1, so the limit is
 * a maximum number of items.
 *
 * @param <T> Type of keys used to identify items in cache.
 * @param <Y> Type of cached items.
 */
public class LruMemoryCache<T, Y> {
    /**
     * Access order (third argument true) means get and put move an entry to the tail, so the head
     * is always the least recently used.
     */
    private final Map<T, Y> cache = new LinkedHashMap<>(100, 0.75f, true);
    private long size;
    private long maxSize;

    /**
     * @param maxSize Maximum sum of the sizes of the items in the cache
     */
    public LruMemoryCache(long maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Clear cache
     */
    public void clearMemory() {
        trimToSize(0);
    }

    /**
     * Trims the cache to its maximum size.
     */
    private void evictIfNeeded() {
        trimToSize(maxSize);
    }

    /**
     * Returns the item for {@code key}, or null if it is not cached. Accessing an item marks it as most recently used.
     */
    @Nullable
    public synchronized Y get(@NonNull T key) {
        return cache.get(key);
    }

    /**
     * Returns the maximum total size of the cache.
     */
    public synchronized long getMaxSize() {
        return maxSize;
    }

    /**
     * Caches {@code item} for {@code key} and returns the item previously stored for it. An item at least as large as
     * the maximum size is not cached and is passed to {@link #onItemEvicted(Object, Object)}.
     */
    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item) {
        long itemSize = getSize(item);
        // The item is rejected without touching the map, and null is returned. An older item under
        // the same key stays cached. With the default size of 1, a maxSize of 1 or less caches
        // nothing.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        if (item != null) {
            size += itemSize;
        }

        Y oldBitmap = cache.put(key, item);

        // The new size was already added, so the old one is subtracted here. No eviction callback
        // fires when the same item is put again.
        if (oldBitmap != null) {
            size -= getSize(oldBitmap);
            if (!oldBitmap.equals(item)) {
                onItemEvicted(key, oldBitmap);
            }
        }

        evictIfNeeded();

        return oldBitmap;
    }

    /**
     * Removes the item for {@code key} from the cache.
     */
    @Nullable
    public synchronized Y remove(@NonNull T key) {
        Y value = cache.remove(key);
        if (value != null) {
            size -= getSize(value);
        }
        return value;
    }

    /**
     * Remove the eldest entries until the total of remaining entries is at or below the requested size.
     *
     * @param maxSize the maximum size of the cache before returning.
     */
    public synchronized void trimToSize(long maxSize) {
        // Each pass takes the current head, the least recently used entry, and every removed item
        // goes to onItemEvicted. clearMemory passes 0, which empties the cache.
        while (size > maxSize) {
            // 队头就是最老的
            Iterator<Map.Entry<T, Y>> iterator = cache.entrySet().iterator();
            Map.Entry<T, Y> toEvict = iterator.next();
            Y value = toEvict.getValue();
            if (value != null) {
                size -= getSize(value);
            }
            T key = toEvict.getKey();
            iterator.remove();
            onItemEvicted(key, value);
        }
    }

    /**
     * Override to weigh items. It must return the same value for an item for as long as it is
     * cached, because removal subtracts a freshly computed size.
     */
    public int getSize(@Nullable Y value) {
        return 1;
    }

    /**
     * Hook for evicted, replaced and rejected items. It always runs while the cache lock is held.
     */
    public void onItemEvicted(@NonNull T key, @Nullable Y item) {
    }
}
