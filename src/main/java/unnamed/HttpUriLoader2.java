package unnamed;

import android.net.Uri;
import android.support.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Adapts Uri models to a loader that takes UrlModel.
 */
public class HttpUriLoader2 implements Resource2<Uri, InputStream> {
    /**
     * Exact, case-sensitive match; a null scheme or "HTTP" is not handled.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public final Resource2<UrlModel, InputStream> httpLoader;

    public HttpUriLoader2(Resource2<UrlModel, InputStream> httpLoader) {
        this.httpLoader = httpLoader;
    }

    @Override
    public Resource2.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull LoadOptions options) {
        // The full Uri string is passed on, with size and options unchanged.
        return httpLoader.buildLoadData(new UrlModel(uri.toString()), width, height, options);
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    /**
     * Factory for loading {@link InputStream}s from http/https {@link Uri}s.
     */
    public static class HttpUriLoaderFactory implements ModelTransform<Uri, InputStream> {
        @NonNull
        @Override
        public Resource2<Uri, InputStream> build(RequestOptions2 multiFactory) {
            // Gets the UrlModel to InputStream loader from the factory it is given.
            return new HttpUriLoader2(multiFactory.build(UrlModel.class, InputStream.class));
        }
    }
}
