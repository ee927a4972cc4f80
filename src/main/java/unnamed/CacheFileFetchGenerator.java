/*
 * Looks for an already transformed resource in Glide's disk cache and starts loading it. Each
 * startNext call walks source keys crossed with resource classes, builds a cache key for each pair
 * and asks the disk cache for a file. When a file is found, it tries that file's model loaders
 * until one gives a fetcher the helper has a load path for. The indices live in fields, so a later
 * startNext resumes where the last one stopped. Data and failures go back through the callback,
 * tagged as coming from the resource disk cache.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.ModelLoader;

public class CacheFileFetchGenerator implements DataFetcherGenerator, DataFetcher.DataFetcherCallback<Object> {
    public final LoadContext<?> helper;
    public final DataFetcherGenerator.FetchGeneratorCallback callback;

    public int sourceIndex;
    /**
     * Starts at -1 so the first increment selects class 0 of key 0; the pair then advances like an
     * odometer, e.g. with 2 keys and 3 classes: (0,0), (0,1), (0,2), (1,0).
     */
    public int modelIndex = -1;

    public Key currentKey;
    public List<ModelLoader<File, ?>> loaders;
    public int loaderIndex;
    /**
     * Volatile so that cancel sees the most recently assigned value.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public File cacheFile;
    public Key cacheKey;

    public CacheFileFetchGenerator(LoadContext<?> helper, DataFetcherGenerator.FetchGeneratorCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        List<Key> sourceIds = helper.getCacheKeys();
        boolean started = false;
        if (sourceIds.isEmpty()) {
            return false;
        }
        List<Class<?>> reg = helper.getResourceClasses();

        // With no resource classes and File as the transcode target there is nothing to look up,
        // so no fetch starts.
        if (reg.isEmpty() && File.class.equals(helper.getTranscodeClass())) {
            return false;
        }
        // advance through source keys and resource classes until a cached file has loaders left
        while (loaders == null || !hasMoreLoaders()) {
            modelIndex++;
            if (modelIndex >= reg.size()) {
                sourceIndex++;
                if (sourceIndex >= sourceIds.size()) {
                    return false;
                }
                modelIndex = 0;
            }

            Key sourceId = sourceIds.get(sourceIndex);
            Class<?> modelClass = reg.get(modelIndex);
            TranscodeFactory<?> transcode = helper.getTransformation(modelClass);
            cacheKey = new Key(helper.getArrayPool(), sourceId, helper.getSignature(), helper.getWidth(),
                    helper.getHeight(), transcode, modelClass, helper.getOptions());
            // A null file means this pair isn't cached, and the loop moves to the next pair.
            cacheFile = helper.getDiskCache().get(cacheKey);
            if (cacheFile != null) {
                this.currentKey = sourceId;
                // An empty loader list fails hasMoreLoaders, so the search continues with the next
                // pair.
                loaders = helper.getModelLoaders(cacheFile);
                loaderIndex = 0;
            }
        }

        // Cleared so that a fetcher from an earlier attempt is not reported or cancelled.
        loadData = null;
        while (!started && hasMoreLoaders()) {
            // The post-increment means a later startNext call tries the next loader instead of
            // this one.
            ModelLoader<File, ?> resource2 = loaders.get(loaderIndex++);
            loadData = resource2.buildLoadData(cacheFile, helper.getWidth(), helper.getHeight(), helper.getOptions());
            // A null result, or a data class with no load path, skips this loader.
            if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                started = true;
                loadData.fetcher.loadData(helper.getPriority(), this);
            }
        }
        return started;
    }

    /**
     * Requires loaders to be non-null; startNext checks that before calling it.
     */
    public final boolean hasMoreLoaders() {
        return loaderIndex < loaders.size();
    }

    @Override
    public void cancel() {
        // Copied to a local because loadData may be reassigned between the null check and the
        // cancel call.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // Passes the source key that led to the file together with the cache key that was looked
        // up.
        callback.onFetcherReady(currentKey, data, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, cacheKey);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        // Failures are reported under the cache key rather than the source key.
        callback.onFetcherFailed(cacheKey, e, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }
}
