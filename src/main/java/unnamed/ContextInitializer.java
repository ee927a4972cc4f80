/*
 * Single-method contract taking a non-null Context and FrameData to initialize with.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

public interface ContextInitializer {
    void initialize(@NonNull Context context, @NonNull FrameData picContext);
}
