/*
 * Supplies a video-thumbnail InputStream fetcher for Uris that MediaStoreUtils accepts. It does so
 * only when MediaStoreUtils supports the requested size and the TARGET_FRAME option is exactly -1;
 * otherwise buildLoadData returns null and Glide treats this loader as unable to load the request.
 * The factory builds one loader per call around the same context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Loads an {@link InputStream} for a given {@link Uri}.
 */
public class UriStreamLoader implements ModelLoader<Uri, InputStream> {
  public final Context context;

  @Nullable
  @Override
  public LoadData<InputStream> buildLoadData(@NonNull Uri uri,
      int width, int height, @NonNull Options options) {
    // For example, a supported size with TARGET_FRAME set to 5000 returns null. A missing
    // TARGET_FRAME also returns null.
    if (!MediaStoreUtils.isSupportedSize(width, height) || !isDurationUnset(options)) {
      return null;
    }

    return new LoadData<InputStream>(new ObjectKey(uri), ThumbnailFetchers.forVideo(context, uri));
  }

  public final boolean isDurationUnset(Options options) {
    Long videoDuration = options.get(VideoDecoderOptions.TARGET_FRAME);
    // Unboxes and compares with -1 only after the null check. An unset option yields false.
    return videoDuration != null && videoDuration == -1;
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    // Decides from the Uri alone; the size and option checks happen later in buildLoadData.
    return MediaStoreUtils.canHandle(uri);
  }

  /** The default factory for {@link UriStreamLoader UriStreamLoaders}. */
  public static class UriStreamLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
    public final Context context;

    public UriStreamLoaderFactory(Context context) {
      this.context = context;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory options) {
      return new UriStreamLoader(context);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public UriStreamLoader(Context context) {
    // Keeps the application context derived from the one passed in, not the passed-in context
    // itself.
    this.context = context.getApplicationContext();
  }
}
