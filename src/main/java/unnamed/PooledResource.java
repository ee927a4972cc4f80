/*
 * Wraps a Glide Resource in an object taken from a bounded pool so that wrappers are reused.
 * obtain takes a wrapper and locks it. recycle on a locked wrapper only marks it, and the recycle
 * is carried out when unlock is called: the inner resource is released and the wrapper goes back
 * to POOL. Both methods are synchronized and first check the ReleaseGuard.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import androidx.core.util.Pools.Pool;

/**
 * A resource class that pools itself to avoid object allocations.
 *
 * @param <Z> The type of data returned by the wrapped {@link Resource}.
 */
public final class PooledResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    /**
     * The bound of 20 idle wrappers and the factory for new ones are both passed to FactoryPools.
     */
    public static final Pool<PooledResource<?>> POOL =
            FactoryPools.createBoundedPool(
                    20,
                    new FactoryPools.Factory<PooledResource<?>>() {
                        @Override
                        public PooledResource<?> create() {
                            return new PooledResource<Object>();
                        }
                    });

    @SuppressWarnings("unchecked")
    @NonNull
    public static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
        PooledResource<Z> result = (PooledResource<Z>) POOL.acquire();
        Preconditions.checkNotNull(result);
        result.init(resource);
        return result;
    }

    public final ReleaseGuard stateVerifier = ReleaseGuard.create();

    public Resource<Z> resource;
    public boolean isLocked;
    public boolean isRecycled;

    /**
     * Each use starts locked and not recycled, which clears the flags left by the wrapper's
     * previous use.
     */
    public final void init(Resource<Z> toWrap) {
        isRecycled = false;
        isLocked = true;
        resource = toWrap;
    }

    public final void returnToPool() {
        // The reference is cleared before release, so a pooled wrapper does not keep the old
        // resource reachable.
        resource = null;
        POOL.release(this);
    }

    @NonNull
    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @NonNull
    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        stateVerifier.checkNotReleased();
        isRecycled = true;
        // For example, recycle while locked only sets isRecycled. unlock then clears isLocked,
        // sees isRecycled and calls recycle again, which this time releases the inner resource and
        // pools the wrapper.
        if (!isLocked) {
            resource.recycle();
            returnToPool();
        }
    }

    public synchronized void unlock() {
        stateVerifier.checkNotReleased();
        if (!isLocked) {
            // A second unlock on the same use throws.
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;

        if (isRecycled) {
            recycle();
        }
    }

    @NonNull
    @Override
    public ReleaseGuard getVerifier() {
        return stateVerifier;
    }
}
