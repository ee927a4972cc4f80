/*
 * Contract for a view part working with a CoordinatorHolder: readiness and expansion queries,
 * touch and scroll forwarding, locking, an animator update listener built from a fold offset,
 * access to its view and header view, binding of views, and an OkHttp Callback setter.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import okhttp3.Callback;

public interface ViewDelegate {

    boolean isReady();

    void onTouchEvent(MotionEvent event);

    void onScroll(int pageX, int pageY, int direction);

    void setLocked(boolean locked);

    ValueAnimator.AnimatorUpdateListener createAnimatorListener(int foldOffset);

    boolean isExpanded();

    @NonNull
    View getView();

    @NonNull
    View getHeaderView();

    void bindViews(CoordinatorHolder coordinator, View topHeaderView, View bottomFooterView);

    void setCallback(Callback callback);
}
