package unnamed;

import java.io.File;

/**
 * A cache that never stores anything. getFile always returns null, and load never calls the
 * callback.
 */
public class NullCacheStore implements CacheStore {

    @Override
    public File getFile(CacheKey key) {
        return null;
    }

    @Override
    public void load(CacheKey key, CacheCallback callback) {

    }
}
