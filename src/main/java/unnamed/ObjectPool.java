/*
 * Reuses Glide poolable objects through a bounded queue. obtain takes a pooled object or creates a
 * new one, and recycle keeps at most 20 objects, dropping any extras.
 */
package unnamed;

import java.util.Queue;
import com.bumptech.glide.util.pool.FactoryPools.Poolable;
import com.bumptech.glide.util.Util;

public abstract class ObjectPool<T extends Poolable> {

    private static final int         DEFAULT_POOL_SIZE = 20;
    public final         Queue<T>    queue             = Util.createQueue(DEFAULT_POOL_SIZE);

    public T obtain() {
        final T result = queue.poll();
        return result == null ? create() : result;
    }

    public void recycle(T object) {
        // A full pool drops the object and leaves it to garbage collection. An object that was
        // never pooled can still be recycled.
        if (queue.size() < DEFAULT_POOL_SIZE) queue.offer(object);
    }

    public abstract T create();
}
