/*
 * Callback that receives one non-null FrameData result through onResult.
 */
package unnamed;

import android.support.annotation.NonNull;

public interface ResultCallback2 {
    void onResult(@NonNull FrameData result);
}
