/*
 * Lets callers set the loading drawable and the text labels for the pull, release, refreshing and
 * last-updated states.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface LoadingLayout {
    void setLastUpdatedLabel(CharSequence label);
    void setLoadingDrawable(Drawable drawable);
    void setPullLabel(CharSequence pullLabel);
    void setRefreshingLabel(CharSequence refreshingLabel);
    void setReleaseLabel(CharSequence releaseLabel);
}
