/*
 * Tracks a single pointer's drag. It records where the touch started and reports dragging once the
 * pointer has moved at least the system touch slop from that point. From then on it moves the last
 * point along with every move event.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Follows one finger's drag (PointerTrackingGestureDetector picks which finger): the last touch
 * point, and whether the finger has moved past the touch slop.
 */
public class BaseGestureDetector {
    public final float touchSlop;
    public float lastTouchX;
    public float lastTouchY;
    public boolean dragging;

    public BaseGestureDetector(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public float getActiveX(MotionEvent ev) {
        return ev.getX();
    }

    public float getActiveY(MotionEvent ev) {
        return ev.getY();
    }

    public boolean onTouchEvent(MotionEvent ev) {
        // ACTION_MASK strips the pointer index bits, so only the action itself is compared.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = getActiveX(ev);
                lastTouchY = getActiveY(ev);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = getActiveX(ev);
                float y = getActiveY(ev);
                if (!dragging) {
                    // Until the slop is passed, distance is measured from the down point. With a
                    // slop of 8, an offset of (3, 4) gives 5 and keeps waiting, and (6, 8) gives
                    // 10 and starts the drag.
                    dragging = Math.hypot(x - lastTouchX, y - lastTouchY) >= touchSlop;
                }
                if (dragging) {
                    lastTouchX = x;
                    lastTouchY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Every event is reported as handled.
        return true;
    }
}
