/*
 * Turns a fling seen by a gesture detector into a scroll of the wheel view, using only the
 * vertical velocity.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wellatra.saas.picker.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.scrollBy(velocityY);
        // Returning true marks the fling as consumed.
        return true;
    }

}
