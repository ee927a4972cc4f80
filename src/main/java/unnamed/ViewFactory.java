package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * ViewFactory 通过 {@link FrameData} 返回 {@link ImageItem}
 */
public interface ViewFactory {

    /**
     * Must return a non-null ImageItem for the given frame.
     */
    @NonNull
    ImageItem createView(@NonNull Context context, @NonNull FrameData frame);
}
