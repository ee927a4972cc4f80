package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import android.support.v4.util.Pools.Pool;

/**
 * Factory methods that wrap {@link Pool} pools so that they create, reset and track their
 * instances.
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class FactoryPools {
    // Capacity used by createDefaultListPool.
    private static final int DEFAULT_POOL_SIZE = 20;

    // Shared by all types through an unchecked cast. This is sound only because it never touches
    // its argument.
    public static final Resetter<Object> NOOP_RESETTER =
            new Resetter<Object>() {
                @Override public void reset(@NonNull Object object) {
                    // Do nothing.
                }
            };

    /**
     * <p>
     * Wraps the given pool in a new pool that marks any instance implementing {@link Poolable}
     * as recycled or in use through its {@link Poolable#getVerifier()}, and resets nothing.
     *
     * @param pool    The pool to wrap.
     * @param factory The factory to use to create new resources.
     * @param <T>     The type of data in the pool.
     * @see #createPool(Pool, Factory, Resetter)
     */
    @NonNull
    public static <T extends Poolable> Pool<T> createPool(
            @NonNull Pool<T> pool, @NonNull Factory<T> factory) {
        // Nothing is reset on return, so instances keep their field values between uses; only the
        // recycled flag changes.
        return createPool(pool, factory, FactoryPools.<T>getNoopResetter());
    }

    /**
     * <p>
     * Wraps the given pool in a new pool that calls {@link
     * Poolable#getVerifier()} on any instance of the type {@link Poolable}
     * you add to it, as well as {@link Resetter#reset(Object)}.
     *
     * @param pool     The pool to wrap.
     * @param factory  The factory to use to create new resources.
     * @param resetter The resetter to use to reset state when an object is returned to the pool.
     * @param <T>      The type of data in the pool.
     */
    @NonNull
    public static <T> Pool<T> createPool(
            @NonNull Pool<T> pool,
            @NonNull Factory<T> factory,
            @NonNull Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> Resetter<T> getNoopResetter() {
        return (Resetter<T>) NOOP_RESETTER;
    }

    /**
     * Instantiates a new pool with a fixed maximum size that creates or re-uses
     * {@link Poolable} implementations.
     *
     * @param size    The maximum number of instances to store in the pool.
     * @param factory The factory to create new instances with when the pool is empty.
     * @param <T>     The type of {@link Poolable} to create an instance of.
     */
    @NonNull
    public static <T extends Poolable> Pool<T> createBoundedPool(int size,
            @NonNull Factory<T> factory) {
        return createPool(new m7<T>(size), factory);
    }

    @NonNull
    public static <T> Pool<List<T>> createDefaultListPool() {
        return createListPool(DEFAULT_POOL_SIZE);
    }

    @NonNull
    public static <T> Pool<List<T>> createListPool(int maxSize) {
        // Lists are cleared when returned, so a list taken from this pool starts empty unless it
        // was put back some other way.
        Factory<List<T>>   factory   =
                new Factory<List<T>>() {
                    @Override
                    @NonNull public List<T> create() {
                        return new ArrayList<>();
                    }
                };
        Resetter<List<T>> resetter = new Resetter<List<T>>() {
            @Override
            public void reset(@NonNull List<T> list) {
                list.clear();
            }
        };
        return createPool(new m7<List<T>>(maxSize), factory, resetter);
    }

    // Wraps another pool. It creates an instance when the wrapped pool has none, and flags
    // Poolable instances as in use or recycled.
    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T>   factory;
        public final Resetter<T> resetter;
        public final Pool<T>      pool;

        public FactoryPool(
                @NonNull Pool<T> pool,
                @NonNull Factory<T> factory,
                @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T b() {
            // A null from the wrapped pool means nothing is available, and the factory supplies a
            // new instance.
            T result = pool.b();
            if (result == null) {
                @SuppressWarnings("unchecked")
                T created = (T) factory.create();
                result = created;
                // Logs only when verbose logging is enabled for TAG, since this can run on every
                // acquire.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }

            // Also clears the flag on newly created instances, so every handed-out Poolable reads
            // as not recycled.
            if (result instanceof Poolable) {
                ((Poolable) result).getVerifier().setRecycled(false /*isRecycled*/);
            }
            return result;
        }

        @SuppressWarnings({"unchecked"})
        @Override
        public boolean a(@NonNull T instance) {
            // The instance is flagged and reset before it reaches the wrapped pool, so whatever is
            // stored there is already cleared. The wrapped pool's result is returned as is.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getVerifier().setRecycled(true /*isRecycled*/);
            }
            resetter.reset(instance);
            return pool.a(instance);
        }
    }

    private static final String TAG = "FactoryPools";

    /**
     * An interface to determine what fields to reset that do not inherently represent what an object
     * is capable of and only represent the object in its current state.
     */
    public interface Resetter<T> {
        public void reset(@NonNull T object);
    }

    /**
     * A helper interface used to fetch a class's {@link ReleaseGuard}.
     */
    public interface Poolable {
        @NonNull
        public ReleaseGuard getVerifier();
    }

    /**
     * A factory interface that takes the place of any zero arg constructor.
     */
    public interface Factory<T> {
        public T create();
    }
}
