/*
 * Static facade over a single ConfigCache built with the "cache_storage_" prefix; every call
 * forwards to that instance, and only put is synchronized on the class.
 */
package unnamed;

import androidx.annotation.NonNull;

public class CacheStorage {

    public static final ConfigCache store = new ConfigCache("cache_storage_");

    public static void addListener(KeyValueStore<String> stringCache) {
        store.setStringCache(stringCache);
    }

    public static synchronized void put(int name, Object t) {
        store.put(name, t);
    }

    @Deprecated
    public static <T> T get(int name, @NonNull Class<T> t) {
        return store.get(name, t);
    }

}
