/*
 * Tracks which pointer is active so that getActiveX and getActiveY read that pointer's
 * coordinates. When the active pointer lifts, tracking switches to another pointer and resets
 * lastX and lastY so movement does not jump. An IllegalArgumentException from the base detector is
 * swallowed and the event is reported as handled.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class MultiTouchDetector extends BaseGestureDetector {

    /**
     * -1 means no pointer is active.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;

    public MultiTouchDetector(Context context) {
        super(context);
    }

    @Override
    public float getActiveX(MotionEvent ev) {
        // If activePointerIndex is invalid, such as -1 from findPointerIndex, getX throws and the
        // first pointer's coordinate is used instead.
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    @Override
    public float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = PointerUtils.getActionIndex(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // Takes index 1 if the lifted pointer was at index 0, otherwise index 0; with
                    // pointers at 0 and 1 and index 0 lifting, tracking moves to the pointer at
                    // index 1.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
        }

        // Recomputed on every event because pointer indices shift as pointers come and go; pointer
        // id 0 is used when none is active.
        activePointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId
                : 0);
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
        }
        return true;
    }
}
