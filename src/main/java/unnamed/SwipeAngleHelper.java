/*
 * Maps a drag delta to a rotation of 0, 90, 180 or 270 degrees, choosing by whichever axis moved
 * further and ignoring moves of at most 4 horizontally or 7 vertically.
 */
package unnamed;

public class SwipeAngleHelper {

    public static int getRotationAngle(float dx, float dy) {
        int angle = 0;
        // A tie goes to the vertical check, and a small move keeps 0; for example dx -10 and dy 3
        // gives 90, while dx 5 and dy 5 gives 0.
        boolean xGreaterY = Math.abs(dx) > Math.abs(dy);
        if (xGreaterY) {
            if (dx > 4) {
                angle = 270;
            } else if (dx < -4) {
                angle = 90;
            }
        } else {
            if (dy > 7) {
                angle = 0;
            } else if (dy < -7) {
                angle = 180;
            }
        }
        return angle;
    }

}
