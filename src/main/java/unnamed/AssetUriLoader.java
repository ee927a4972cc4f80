package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Loads {@link InputStream}s and {@link ParcelFileDescriptor}s for {@link
 * Uri}s that point  to local asset files that follow the naming scheme
 * file:///android_asset/<path>
 */
public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
    public static final int ASSET_PREFIX_LENGTH = (ContentResolver.SCHEME_FILE + ":///android_asset/").length();

    public final AssetManager assetManager;
    public final AssetFetcherFactory<Data> factory;

    public interface AssetFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(AssetManager assetManager, String path);
    }

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // The cut assumes the string starts with that exact 22-character prefix, which handles()
        // is meant to have confirmed; a string shorter than 22 characters makes substring throw.
        String uriWithoutPrefix = uri.toString().substring(ASSET_PREFIX_LENGTH);
        return new LoadData<>(
                new ObjectKey(uri), factory.buildFetcher(assetManager, uriWithoutPrefix));
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    /**
     * Factory for producing {@link InputStream}s from {@link Uri}s pointing to assets.
     */
    public static class InputStreamFactory implements ModelLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public InputStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory options) {
            // Passing this as the AssetFetcherFactory makes buildFetcher below produce InputStream
            // fetchers for every Uri the loader accepts.
            return new AssetUriLoader<>(assetManager, this);
        }

        /**
         * Nothing is held beyond the AssetManager, so there is nothing to release.
         */
        @Override
        public void teardown() {
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String path) {
            // The assetManager argument is the one the loader received from this factory's build
            // call.
            return new AssetStreamFetcher(assetManager, path);
        }
    }

    /**
     * Factory for producing {@link ParcelFileDescriptor}s from {@link Uri}s pointing to assets.
     */
    public static class FileDescriptorFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, AssetFetcherFactory<ParcelFileDescriptor> {
        public final AssetManager assetManager;

        public FileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory options) {
            // Same wiring as InputStreamFactory, but with ParcelFileDescriptor fetchers.
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public void teardown() {
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(AssetManager assetManager, String path) {
            // Opens the path as a file descriptor instead of a stream; the path is already
            // stripped of the asset prefix.
            return new AssetFileDescriptorFetcher(assetManager, path);
        }
    }
}
