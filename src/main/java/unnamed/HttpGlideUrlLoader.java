package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.InputStream;

/**
 * A model loader that loads http/https urls as {@link InputStream}s.
 */
public class HttpGlideUrlLoader implements uj<nj, InputStream> {
    /**
     * An integer option holding the timeout for http/https urls.
     */
    public static final kg<Integer> timeoutOption = kg.a("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
            2500);

    @Nullable
    public final tj<nj, nj> modelCache;

    public HttpGlideUrlLoader(@Nullable tj<nj, nj> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public uj.a<InputStream> a(@NonNull nj
                                       model, int width, int height, @NonNull lg options) {
        // Use the cached url if there is one, otherwise cache this one.
        nj url = model;
        if (modelCache != null) {
            // Width and height are fixed at 0, so a cache entry depends only on the model. If
            // nothing is returned, the model itself is stored and used.
            url = modelCache.a(model, 0, 0);
            if (url == null) {
                modelCache.a(model, 0, 0, model);
                url = model;
            }
        }
        int timeout = options.a(timeoutOption);

        return new uj.a<>(url, new yg(url, timeout));
    }

    @Override
    public boolean a(@NonNull nj
                             url) {
        // Every model is accepted here.
        return true;
    }

    /**
     * The default factory for {@link HttpGlideUrlLoader}s.
     */
    public static class Factory implements vj<nj, InputStream> {
        /**
         * One cache is shared by every loader this factory creates.
         */
        public final tj<nj, nj> modelCache = new tj<nj, nj>(500L);

        @NonNull
        @Override
        public uj<nj, InputStream> a(yj registry) {
            return new HttpGlideUrlLoader(modelCache);
        }
    }
}
