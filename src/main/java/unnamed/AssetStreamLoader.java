/*
 * A Glide data fetcher that supplies an asset file as an InputStream. The base class calls
 * loadResource with the stored manager and path, and close releases the stream that call returned.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.data.AssetPathFetcher;

/**
 * Opens {@link InputStream}s for asset paths.
 */
public class AssetStreamLoader extends AssetPathFetcher<InputStream> {

    public AssetStreamLoader(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void close(InputStream data) throws IOException {
        // Closes the stream that loadResource returned for this path.
        data.close();
    }

    @Override
    public InputStream loadResource(AssetManager assetManager, String path) throws IOException {
        // AssetManager.open throws IOException when the path is not among the app's assets.
        return assetManager.open(path);
    }
}
