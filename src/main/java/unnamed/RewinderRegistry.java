package unnamed;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.data.DataRewinder;

/**
 * A registry of rewinder factories, used to look up rewinders for given values.
 */
public class RewinderRegistry {
    /**
     * This is the fallback factory. Its type method throws, so it must never be passed to
     * register, which calls that method.
     */
    public static final DataRewinder.a<?> DEFAULT_FACTORY = new DataRewinder.a<Object>() {
        @NonNull
        @Override
        public Class<Object> a() {
            throw new UnsupportedOperationException("Not implemented");
        }

        @NonNull
        @Override
        public DataRewinder<Object> a(@NonNull Object toRewind) {
            return new DefaultRewinder(toRewind);
        }
    };

    public final Map<Class<?>, DataRewinder.a<?>> factories = new HashMap<>();

    /**
     * Registers the given factory for its type, replacing any factory already registered for
     * that type.
     *
     * @param factory The factory to register.
     */
    public synchronized void register(@NonNull DataRewinder.a<?> factory) {
        factories.put(factory.a(), factory);
    }

    /**
     * Returns a rewinder for the given value from the factory registered for its exact type,
     * else from the first registered factory whose type accepts it, else from the default factory.
     *
     * @param toRewind The object to rewind.
     * @param <T>      The type of the object to rewind.
     * @return An appropriate rewinder for the given type.
     */
    @NonNull
    public synchronized <T> DataRewinder<T> wrap(@NonNull T toRewind) {
        Preconditions.a(toRewind);
        DataRewinder.a<T> factory = (DataRewinder.a<T>) factories.get(toRewind.getClass());
        if (factory == null) {
            // Only runs when no factory matches the exact class. HashMap order is unspecified, so
            // when several registered types accept the value, which one wins is not defined.
            for (DataRewinder.a<?> registered : factories.values()) {
                if (registered.a().isAssignableFrom(toRewind.getClass())) {
                    factory = (DataRewinder.a<T>) registered;
                    break;
                }
            }
        }
        if (factory == null) {
            factory = (DataRewinder.a<T>) DEFAULT_FACTORY;
        }
        return factory.a(toRewind);
    }

    /**
     * Hands back the same object unchanged, and b() does nothing.
     */
    public static final class DefaultRewinder implements DataRewinder<Object> {
        public final Object value;

        public DefaultRewinder(@NonNull Object value) {
            this.value = value;
        }

        @Override
        @NonNull
        public Object a() {
            return value;
        }

        @Override
        public void b() {
            // Do nothing.
        }
    }
}
