package unnamed;

import android.content.Context;

/**
 * Whether the records waiting (count of them) may be uploaded now.
 */
public interface UploadStrategy {
    boolean shouldUpload(Context context, long count);
}
