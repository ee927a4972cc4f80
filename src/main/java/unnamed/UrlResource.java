/*
 * Holds a fixed URL, length and source as an immutable resource description. The Uri is parsed
 * anew on each getUri call, and a null URL yields a null Uri.
 */
package unnamed;

import android.net.Uri;

public final class UrlResource
        extends BaseResource {
    public final String url;
    public final long length;
    public final ResourceSource source;

    public UrlResource(String url, long length, ResourceSource source) {
        this.url = url;
        this.length = length;
        this.source = source;
    }

    @Override
    public long getLength() {
        return this.length;
    }

    @Override
    public Uri getUri() {
        return this.url != null ? Uri.parse(this.url) : null;
    }

    @Override
    public ResourceSource getSource() {
        return this.source;
    }
}
