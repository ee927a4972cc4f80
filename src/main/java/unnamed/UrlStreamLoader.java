/*
 * Glide loader for java.net.URL models that does no loading of its own. It wraps each URL in a
 * RemoteUrl and passes width, height and options to the RemoteUrl-to-stream loader that the
 * registry supplied. The Factory looks that loader up at build time.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * Loads {@link InputStream}s for {@link URL}s by wrapping them in a {@link RemoteUrl}
 * and delegating to the loader for that model.
 */
public class UrlStreamLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<RemoteUrl, InputStream> streamLoader;

    public UrlStreamLoader(ModelLoader<RemoteUrl, InputStream> streamLoader) {
        this.streamLoader = streamLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL model, int width, int height,
                                               @NonNull Options options) {
        // The data, key and fetcher all come from the delegate; this method only changes the model
        // type.
        return streamLoader.buildLoadData(new RemoteUrl(model), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL model) {
        // Every URL is claimed without asking the delegate's handles method.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(LoaderRegistry factory) {
            // The delegate is looked up in the registry when the factory builds the loader, so a
            // RemoteUrl-to-InputStream loader must already be registered for the lookup to
            // succeed.
            return new UrlStreamLoader(
                    factory.getModelLoader(RemoteUrl.class, InputStream.class));
        }
    }
}
