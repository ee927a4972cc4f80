package unnamed;

import android.content.Context;

/**
 * Uploads once BATCH_SIZE records are waiting.
 */
public class BatchStrategy implements UploadStrategy {
    public static final int BATCH_SIZE = 10;

    @Override
    public boolean shouldUpload(Context context, long count) {
        return count >= BATCH_SIZE;
    }
}
