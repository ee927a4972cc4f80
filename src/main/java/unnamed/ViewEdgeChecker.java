/*
 * Decides whether a scrolling view sits at its start edge or its end edge. A delegate, once set,
 * overrides both checks.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

/**
 * 列表滑动Edge监听
 */
public class ViewEdgeChecker implements ViewEdgeCheck {

    public PointF point;
    public boolean strictMode = true;
    public ViewEdgeCheck delegate;

    @Override
    public boolean isAtEdgeStart(View view) {
        if (delegate != null) {
            return delegate.isAtEdgeStart(view);
        }
        // Without a delegate, both checks use point, and strictMode applies only to the end check.
        return ViscousScrollHelper.canPullDownAt(view, point);
    }

    @Override
    public boolean isAtEdgeEnd(View view) {
        if (delegate != null) {
            return delegate.isAtEdgeEnd(view);
        }
        return ViscousScrollHelper.canPullUpAt(view, point, strictMode);
    }

}
