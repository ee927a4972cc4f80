/*
 * URI handler contract: canHandle decides acceptance, then open, share or download act.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public interface UriHandler {
    boolean canHandle(Context context, Uri uri);

    void onOpen(Context context, Uri uri);

    void onShare(Context context, Uri uri);

    void onDownload(Context context, Uri uri);
}
