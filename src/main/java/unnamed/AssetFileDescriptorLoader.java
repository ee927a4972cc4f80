/*
 * Glide local-URI fetcher that opens a content URI read-only as an AssetFileDescriptor through the
 * ContentResolver, and closes that descriptor when Glide releases the data.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.support.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.load.data.LocalUriFetcher;

public final class AssetFileDescriptorLoader extends LocalUriFetcher<AssetFileDescriptor> {

    public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public AssetFileDescriptor loadResource(Uri uri,
                                    ContentResolver contentResolver) throws FileNotFoundException {
        // ContentResolver may return null here instead of throwing, so the null case becomes
        // FileNotFoundException, which reports a failed load rather than handing null to Glide.
        AssetFileDescriptor fd = contentResolver.openAssetFileDescriptor(uri, "r");
        if (fd == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return fd;
    }

    @Override
    public void close(AssetFileDescriptor fd) throws IOException {
        fd.close();
    }

    @NonNull
    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

}
