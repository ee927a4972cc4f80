/*
 * Adapts http and https Uris to a loader that works on UrlModel, so Uri models reuse the URL
 * loading path. handles accepts a Uri only when its scheme is in the set. buildLoadData converts
 * the whole Uri to a string and delegates with the same size and options. The factory gets that
 * delegate from the MultiModelLoaderFactory for UrlModel to InputStream.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

public class HttpUriLoader2 implements ModelLoader<Uri, InputStream> {
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public final ModelLoader<UrlModel, InputStream> httpLoader;

    public HttpUriLoader2(ModelLoader<UrlModel, InputStream> httpLoader) {
        this.httpLoader = httpLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        return httpLoader.buildLoadData(new UrlModel(uri.toString()), width, height, options);
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // The comparison is case-sensitive, so a scheme of "HTTP" is not handled. A Uri with no
        // scheme gives null, which the set does not contain, so it is not handled either.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    /**
     * Factory for loading {@link InputStream}s from http/https {@link Uri}s.
     */
    public static class HttpUriLoaderFactory implements ModelTransform<Uri, InputStream> {
        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpUriLoader2(multiFactory.build(UrlModel.class, InputStream.class));
        }
    }
}
