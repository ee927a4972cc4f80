/*
 * Factory that creates a RightsApi3 from a Context and a FrameData menu; none of the arguments or
 * the result may be null.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

public interface ViewFactory2 {
    @NonNull
    RightsApi3 create(@NonNull Context context, @NonNull FrameData menu);
}
