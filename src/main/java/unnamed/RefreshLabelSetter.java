/*
 * Sets the drawable and text labels a pull-to-refresh header shows for its pull, release,
 * refreshing and last-updated states.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface RefreshLabelSetter {

    void setLoadingDrawable(Drawable drawable);

    void setLastUpdatedLabel(CharSequence label);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
