/*
 * Chains setters for auto load more, nested scroll and header drag rate, and exposes its layout.
 */
package unnamed;

import android.view.ViewGroup;

public interface ShadowView {
    public ShadowView setEnableAutoLoadMore(boolean enabled);
    public ViewGroup getLayout();
    public ShadowView setEnableNestedScroll(boolean enabled);
    public ShadowView setHeaderMaxDragRate(float rate);
}
