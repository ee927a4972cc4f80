/*
 * Cache store that holds nothing: getFile always returns null, and load returns without invoking
 * the callback.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.Key;

public class NullCacheStore implements CacheStore {

    @Override
    public File getFile(Key key) {
        return null;
    }

    @Override
    public void load(Key key, CacheCallback callback) {

    }
}
