package unnamed;

import android.content.Context;

/**
 * Uploads every record as soon as it is saved.
 */
public class InstantStrategy implements UploadStrategy {
    @Override
    public boolean shouldUpload(Context context, long count) {
        return true;
    }
}
