package unnamed;

import android.net.Uri;
import android.support.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Wraps a loader for {@link GlideUrl} models, translating http and https uris into
 * {@link GlideUrl} models and delegating to it.
 *
 * @param <Data> The type of data that will be loaded for the given model.
 */
public class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
  /**
   * Matching is exact. "HTTP" in capitals is not matched, and a URI with no scheme gives a null
   * scheme, which the set does not contain.
   */
  public static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
  public final ModelLoader<GlideUrl, Data> urlLoader;

  public HttpUriLoader(ModelLoader<GlideUrl, Data> urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override public ModelLoader.a<Data> a(@NonNull Uri model, int width, int height,
      @NonNull Options options) {
    // The whole URI string becomes the GlideUrl model. Size and options pass through unchanged.
    GlideUrl urlModel = new GlideUrl(model.toString());
    return urlLoader.a(urlModel, width, height, options);
  }

  @Override public boolean a(@NonNull Uri model) {
    return SUPPORTED_SCHEMES.contains(model.getScheme());
  }

  public static class HttpUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

    @NonNull @Override
    public ModelLoader<Uri, InputStream> a(MultiModelLoaderFactory multiFactory) {
      // Builds the loader over whatever nj-to-InputStream loader multiFactory supplies.
      return new HttpUriLoader<>(multiFactory.a(GlideUrl.class, InputStream.class));
    }
  }
}
