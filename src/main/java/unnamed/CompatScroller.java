/*
 * Scroller for API 14 and up that hands computeScrollOffset straight to the inherited scroller,
 * returning whether the scroll is still running.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class CompatScroller extends ScrollerBase {
    public CompatScroller(Context context) {
        super(context);
    }
    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

}
