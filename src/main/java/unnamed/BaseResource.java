package unnamed;

import android.net.Uri;

/**
 * A resource by its address: its length, its uri and where it comes from (UrlResource).
 */
public abstract class BaseResource {

    public abstract long getLength();

    public abstract Uri getUri();

    public abstract ResourceSource getSource();
}
