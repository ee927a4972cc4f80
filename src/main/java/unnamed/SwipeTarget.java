/*
 * Contract for a swipeable view: it exposes its outer and content views, takes touch events and
 * timed scrolls, builds animator listeners for a direction, and reports start and animation state.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface SwipeTarget {

    boolean isAtStart();

    @NonNull
    View getView();

    @NonNull
    View getContentView();

    void onTouchEvent(MotionEvent ev);

    void scrollBy(int x, int y, int duration);

    ValueAnimator.AnimatorUpdateListener createAnimatorListener(int direction);

    void setListener(SwipeListener listener);

    void attachViews(SwipeDetector detector, View innerContent, View leftView);

    void setSwipeEnabled(boolean isEnabled);

    boolean isAnimating();
}
