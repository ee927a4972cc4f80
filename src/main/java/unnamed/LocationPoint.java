package unnamed;

import android.location.Location;

/**
 * One recorded location fix of MotionDetector: the location and the time it was taken, in
 * milliseconds.
 */
public class LocationPoint {
    public Location location;
    public long time;

    public LocationPoint(Location location, long time) {
        this.location = location;
        this.time = time;
    }
}
