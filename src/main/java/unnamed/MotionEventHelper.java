package unnamed;

import android.view.MotionEvent;

/**
 * Reads the parts of a MotionEvent's action.
 */
public final class MotionEventHelper {

    /**
     * The pointer index an ACTION_POINTER_DOWN/UP action carries.
     */
    public static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
