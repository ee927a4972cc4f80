/*
 * Glide loader for InputStreams from any Uri that UriUtils.isSupportedUri accepts. buildLoadData
 * keys the load on the Uri and gets its fetcher from StreamFetcherFactory, but only when
 * UriUtils.isValidSize accepts the requested width and height. Otherwise it returns null and no
 * load data is produced. The nested factory builds one loader per call from the Context it holds.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A {@link Resource2} for {@link Uri}s that accepts any scheme that is explicitly handled by
 * {@link UriUtils#isSupportedUri(Uri)}.
 */
public class StreamUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    /**
     * Factory for {@link StreamUriLoader}s.
     */
    public static class StreamUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public StreamUriLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory options) {
            return new StreamUriLoader(context);
        }

        @Override
        public void teardown() {
        }
    }

    public StreamUriLoader(Context context) {
        // Keeping the application context means the loader holds no Activity context.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        if (UriUtils.isValidSize(width, height)) {
            return new LoadData<>(new ObjectKey(uri), StreamFetcherFactory.createFetcher(appContext, uri));
        }
        // Null tells Glide this loader produces nothing for the request.
        return null;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return UriUtils.isSupportedUri(uri);
    }
}
