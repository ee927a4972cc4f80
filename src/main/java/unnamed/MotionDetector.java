/*
 * Process-wide singleton that classifies recent movement from its list of timed location points
 * and returns the next polling interval. updateInterval works out the speed over the last segment,
 * the average speed over the whole list and the time span from first to last point. It sets state
 * from these three values and returns 90 * 1000 for STATIC and 30 * 1000 otherwise.
 */
package unnamed;

import java.util.LinkedList;

public final class MotionDetector {

    public static MotionDetector INSTANCE = new MotionDetector();

    public static MotionDetector getInstance() {
        return INSTANCE;
    }

    public MotionState state = MotionState.UNKNOW;

    public LinkedList<LocationPoint> points = new LinkedList<LocationPoint>();

    public enum MotionState {UNKNOW, MOVE, STATIC}

    public final synchronized long updateInterval() {

        double latestSpeex = 0;
        if (points.size() < 2) {
            latestSpeex = 0;
        } else {

            LocationPoint latest = points.get(points.size() - 1);
            LocationPoint earlier = points.get(points.size() - 2);
            // When the two latest points share a timestamp, 500 is used instead, which avoids a
            // division by zero. Example: distance 10 over a gap of 2000 gives 10 / 2000 * 1000 =
            // 5.
            long diffTime = 500;

            if (latest.time != earlier.time) {
                diffTime = latest.time - earlier.time;
            }
            double diffDistance = GeoUtils.distance(earlier.location.getLatitude(), earlier.location.getLongitude(), latest.location.getLatitude(), latest.location.getLongitude());
            latestSpeex = diffDistance / diffTime * 1000;
        }

        double avgSpeed = 0;
        if (points.size() < 2) {
            avgSpeed = 0;
        } else {
            double totalDistance = 0;
            long totalTime = 0;
            for (int i = 1, len = points.size(); i < len; i++) {
                LocationPoint latest = points.get(i);
                LocationPoint earlier = points.get(i-1);
                totalDistance = totalDistance + GeoUtils.distance(earlier.location.getLatitude(), earlier.location.getLongitude(), latest.location.getLatitude(), latest.location.getLongitude());
                totalTime = totalTime + (latest.time - earlier.time);
            }
            // A zero or negative total time leaves the average at 0.
            if (totalTime > 0) {
                avgSpeed = totalDistance / totalTime * 1000;
            }

        }

        long totalTime = 0;
        if (points.size() >= 2) {
            totalTime = points.getLast().time - points.getFirst().time;
        }

        if (points.size() < 2) {
            state = MotionState.UNKNOW;

        } else if (points.size() > 6 && latestSpeex < 3 && avgSpeed < 6) {
            state = MotionState.STATIC;
        } else if (totalTime > 60 * 1000 && latestSpeex < 3 && avgSpeed < 3) {
            state = MotionState.STATIC;
        } else {
            state = MotionState.MOVE;
        }

        if (state == MotionState.STATIC) {
            return 90 * 1000;
        } else {
            return 30 * 1000;
        }

    }
}
