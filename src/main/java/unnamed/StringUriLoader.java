/*
 * A Glide model loader that turns a String into a Uri and hands it to a Uri loader for the same
 * data type. handles accepts every string, so the real filter is buildLoadData, which returns null
 * when parsing fails or the Uri loader rejects the Uri. The nested factories each build one of
 * these loaders for InputStream, ParcelFileDescriptor or AssetFileDescriptor, wrapping the Uri
 * loader that GlideContext2.build returns.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * Loads resources from Strings that contain Uris.
 *
 * @param <Data> The type of data that will be loaded from a {@link android.net.Uri}.
 */
public class StringUriLoader<Data> implements ModelLoader<String, Data> {
    public final ModelLoader<Uri, Data> uriLoader;

    public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(@NonNull String model) {
        // Every string is accepted here, even an empty one; rejection happens in buildLoadData.
        return true;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull String model, int width, int height,
                                        @NonNull Options options) {
        Uri uri = parseUri(model);
        // A null LoadData signals that this loader cannot serve the model, either because it was
        // empty or because no Uri loader handles the parsed Uri.
        if (uri == null || !uriLoader.handles(uri)) {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    @Nullable
    public static Uri parseUri(String model) {
        if (TextUtils.isEmpty(model)) {
            return null;
        }

        Uri uri;
        if (model.charAt(0) == '/') {
            uri = fileToUri(model);
        } else {
            uri = Uri.parse(model);
            String scheme = uri.getScheme();
            if (scheme == null) {
                // Without a scheme the string is treated as a local file path.
                uri = fileToUri(model);
            }
        }
        return uri;
    }

    public static Uri fileToUri(String model) {
        return Uri.fromFile(new File(model));
    }

    /**
     * Loads {@link InputStream}s from uris.
     */
    public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {

        @NonNull
        @Override
        public ModelLoader<String, InputStream> build(@NonNull GlideContext2 context) {
            return new StringUriLoader<>(context.build(Uri.class, InputStream.class));
        }
    }

    /**
     * Loads {@link android.os.ParcelFileDescriptor}s from uris.
     */
    public static class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<String, ParcelFileDescriptor> {

        @NonNull
        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(@NonNull GlideContext2 context) {
            return new StringUriLoader<>(context.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    /**
     * Loads {@link android.content.res.AssetFileDescriptor}s from uris.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<String, AssetFileDescriptor> {

        @Override
        public ModelLoader<String, AssetFileDescriptor> build(@NonNull GlideContext2 context) {
            return new StringUriLoader<>(context.build(Uri.class, AssetFileDescriptor.class));
        }
    }
}
