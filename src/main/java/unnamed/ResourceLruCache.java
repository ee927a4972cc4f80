/*
 * An LRU memory cache of Glide resources, sized by each resource's getSize, that reports evicted
 * resources to a listener and shrinks under system memory pressure.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;

/**
 * An {@link LruMemoryCache} that adds support for setting a listener to be notified when a {@link Resource}
 * is removed.
 */
public class ResourceLruCache extends LruMemoryCache<Key, Resource<?>> implements MemoryCache {
    public MemoryCache.ResourceRemovedListener evictionListener;

    /**
     * Constructor for LruMemoryCache.
     *
     * @param size The maximum size of the cache.
     */
    public ResourceLruCache(long size) {
        super(size);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void trimMemory(int level) {
        // TRIM_MEMORY_BACKGROUND (40) and above clear everything. UI_HIDDEN (20) up to 39, or
        // RUNNING_CRITICAL (15), trim to half, so a 100 MB maximum drops to 50 MB. The running
        // levels 5 and 10 do nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2);
        }
    }

    @Override
    public void setResourceRemovedListener(@NonNull MemoryCache.ResourceRemovedListener listener) {
        this.evictionListener = listener;
    }

    @Override
    public int getSize(@Nullable Resource<?> item) {
        // Null entries are sized by the base class instead of by the resource.
        if (item == null) {
            return super.getSize(null);
        } else {
            return item.getSize();
        }
    }

    @Override
    public void onItemEvicted(@NonNull Key key, @Nullable Resource<?> item) {
        // Only non-null evicted items are reported, and without a listener eviction is silent.
        if (evictionListener != null && item != null) {
            evictionListener.onResourceRemoved(item);
        }
    }
}
