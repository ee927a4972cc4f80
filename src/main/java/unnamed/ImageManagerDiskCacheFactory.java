/*
 * Sets up a disk cache under the app's internal cache directory. By default it lives in an
 * image_manager_disk_cache subfolder with a 262144000-byte (250 MiB) limit.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ImageManagerDiskCacheFactory extends DiskCacheFactoryBase {
    public ImageManagerDiskCacheFactory(Context context) {
        this(context, "image_manager_disk_cache", 262144000L);
    }

    public ImageManagerDiskCacheFactory(final Context context, final String diskCacheName, long diskCacheSize) {
        super(new DiskCacheFactoryBase.DiskCacheDirectoryProvider() {
            @Override
            public File getCacheDirectory() {
                // Resolved each time the provider is asked. A null cache directory yields null,
                // and a null name uses the cache directory itself.
                File cacheDir = context.getCacheDir();
                if (cacheDir == null) {
                    return null;
                } else {
                    return diskCacheName != null ? new File(cacheDir, diskCacheName) : cacheDir;
                }
            }
        }, diskCacheSize);
    }
}
