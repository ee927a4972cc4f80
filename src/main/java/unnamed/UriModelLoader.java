/*
 * Lets Glide load InputStreams from http and https Uris by turning each Uri into a RemoteUrl and
 * handing it to the loader the registry holds for RemoteUrl. handles filters by scheme, and
 * buildLoadData does the conversion and delegation.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * A general purpose model loader for {@link android.net.Uri}s that handles some well known and
 * universally supported url types including, http, https.
 */
public class UriModelLoader implements ModelLoader<Uri, InputStream> {
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public final ModelLoader<RemoteUrl, InputStream> glideUrlLoader;

    public UriModelLoader(ModelLoader<RemoteUrl, InputStream> glideUrlLoader) {
        this.glideUrlLoader = glideUrlLoader;
    }

    @Override public LoadData<InputStream> buildLoadData(@NonNull Uri model, int width, int height,
                                                         @NonNull Options options) {
        // The whole Uri is passed in its string form; width, height and options go through
        // unchanged.
        return glideUrlLoader.buildLoadData(new RemoteUrl(model.toString()), width, height, options);
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        // The match is exact and case-sensitive, so a scheme written as HTTP is not handled, and a
        // Uri with no scheme gives null, which the set never contains.
        return SUPPORTED_SCHEMES.contains(model.getScheme());
    }

    /**
     * Factory for loading {@link InputStream}s from {@link Uri}s.
     */
    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new UriModelLoader(registry.get(RemoteUrl.class, InputStream.class));
        }
    }
}
