package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

@TargetApi(5)
public class PointerTrackingGestureDetector extends BaseGestureDetector {
    /**
     * Active pointer id, to track correct pointer
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    /**
     * Active pointer index, to return correct values for getX() and getY()
     */
    public int activePointerIndex = 0;

    /**
     * Creates a new detector.
     *
     * @param context  the context
     */
    public PointerTrackingGestureDetector(Context context) {
        super(context);
    }

    /**
     * Set correct activePointerId and activePointerIndex, as this could change when a pointer goes up
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Masking strips the pointer-index bits, so secondary-pointer actions match their base
        // constant.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                int pointerIndex = MotionEventHelper.getPointerIndex(ev.getAction());
                int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // When the tracked pointer lifts, tracking moves to pointer 0, or to 1 if 0
                    // was the one lifted. The last touch point is reset to it so the next move
                    // does not jump.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastTouchX = ev.getX(newPointerIndex);
                    lastTouchY = ev.getY(newPointerIndex);
                }
                break;
        }

        // With no active pointer this looks up id 0. findPointerIndex returns -1 for an id not in
        // the event; getActiveX/Y then fall back to the first pointer.
        int activePointerIndex = ev.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
        this.activePointerIndex = activePointerIndex;

        // An IllegalArgumentException from the base detector is swallowed and the event still
        // reported as handled.
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            return true;
        }
    }

    /**
     * Return x from correct pointer instead of first
     */
    @Override
    public float getActiveX(MotionEvent event) {
        try {
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    /**
     * Return y from correct pointer instead of first
     */
    @Override
    public float getActiveY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }
}
