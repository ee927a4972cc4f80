/*
 * Glide model loader that turns a GlideUrl into stream load data backed by an HttpUrlFetcher. Its
 * factory owns one ModelCache shared by every loader it creates, so repeated urls go through the
 * same cache, and each load reads its timeout from the request options through timeoutOption.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.InputStream;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Option;

/**
 * A model loader that loads http/https urls as {@link InputStream}s.
 */
public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * An integer option holding the timeout for http/https urls.
     */
    public static final Option<Integer> timeoutOption = Option.a("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
            2500);

    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpGlideUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.a<InputStream> a(@NonNull GlideUrl
                                       model, int width, int height, @NonNull Options options) {
        // Use the cached url if there is one, otherwise cache this one.
        GlideUrl url = model;
        // With no cache, as when constructed with null, the incoming model is used unchanged.
        if (modelCache != null) {
            url = modelCache.a(model, 0, 0);
            if (url == null) {
                modelCache.a(model, 0, 0, model);
                url = model;
            }
        }
        // The timeout found for timeoutOption goes straight to the fetcher together with the
        // resolved url.
        int timeout = options.a(timeoutOption);

        return new ModelLoader.a<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean a(@NonNull GlideUrl
                             url) {
        // Accepts every GlideUrl, so this loader claims all such models.
        return true;
    }

    /**
     * The default factory for {@link HttpGlideUrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Created once per factory and bounded at 500 entries; all loaders from this factory share
         * it.
         */
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<GlideUrl, GlideUrl>(500L);

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> a(MultiModelLoaderFactory registry) {
            return new HttpGlideUrlLoader(modelCache);
        }
    }
}
