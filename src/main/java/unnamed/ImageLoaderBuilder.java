/*
 * Collects optional image-loading components, and in build fills every field that is still null
 * with a default before assembling an ImageLoaderCore. Defaults are made in dependency order:
 * executors and memory sizes first, then the bitmap pool and caches sized from those memory sizes,
 * and last the engine, which uses the disk cache, the memory-cache factory and the executors.
 * Values set on the builder beforehand are kept as given.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import java.util.Map;
import com.bumptech.glide.load.Options;

public final class ImageLoaderBuilder {
    public ImageEngine engine;
    public CacheStore.MemoryCacheFactory memoryCacheFactory;
    public ExecutorPool sourceExecutor;
    public ExecutorPool diskExecutor;
    public ExecutorPool animationExecutor;

    public BitmapStore bitmapPool;
    public ObjectCache memoryCache;
    public ResourceCache diskCache;
    public MemorySizes memorySizes;
    public BitmapTransformFactory connectivityFactory;

    public boolean memoryCacheEnabled;


    public final Map<Class<?>, TypeOptions<?, ?>> encoders = new ArrayMap<>();
    public int threadCount = 4;
    public Options options = new Options();

    @Nullable
    public RequestHolder.Listener requestListener;

    public void setRequestListener(@Nullable RequestHolder.Listener requestListener) {
        this.requestListener = requestListener;
    }

    /**
     * Defaults are written back into this builder's fields, so a second build reuses the same
     * executors, caches and engine rather than making new ones.
     */
    @NonNull
    public ImageLoaderCore build(@NonNull Context context) {
        if (sourceExecutor == null) {
            sourceExecutor = ExecutorPool.createSourceExecutor();
        }

        if (diskExecutor == null) {
            diskExecutor = ExecutorPool.createDiskExecutor();
        }

        if (animationExecutor == null) {
            animationExecutor = ExecutorPool.createAnimationExecutor();
        }

        if (memorySizes == null) {
            // Must come before the pool and cache blocks, which read their sizes from it.
            memorySizes = new MemorySizes.Builder(context).build();
        }

        if (connectivityFactory == null) {
            connectivityFactory = new DefaultTransformFactory();
        }

        if (bitmapPool == null) {
            int size = memorySizes.getBitmapPoolSize();
            // A pool size of 0 or less from memorySizes selects DirectBitmapPool instead of a
            // sized pool.
            if (size > 0) {
                bitmapPool = new SizedBitmapStore(size);
            } else {
                bitmapPool = new DirectBitmapPool();
            }
        }

        if (memoryCache == null) {
            int size = memorySizes.getMemoryCacheSize();
            memoryCache = new SizedObjectCache(size);
        }

        if (diskCache == null) {
            long size = memorySizes.getDiskCacheSize();
            diskCache = new SizedResourceCache(size);
        }

        if (memoryCacheFactory == null) {
            memoryCacheFactory = new ContextMemoryCacheFactory(context);
        }

        if (engine == null) {
            // Depends on diskCache and memoryCacheFactory, so both must be set before this point.
            // The unlimited executor is created fresh for the engine.
            engine = new ImageEngine(diskCache, memoryCacheFactory, diskExecutor, sourceExecutor,
                    ExecutorPool.createUnlimitedExecutor(),
                    animationExecutor,
                    memoryCacheEnabled);
        }
        // The request listener, which may be null, is taken at build time, so setting it later
        // does not affect a core that is already built.
        RequestHolder requestHolder = new RequestHolder(requestListener);
        options.lock();
        return new ImageLoaderCore(
                context,
                engine,
                diskCache,
                bitmapPool,
                memoryCache,
                requestHolder,
                connectivityFactory,
                threadCount,
                options,
                encoders);
    }
}
