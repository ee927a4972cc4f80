package unnamed;

/**
 * Keyframes whose curve also gives its direction: the angle (in degrees) of the segment a time
 * falls in, which Transform takes as the rotation.
 */
public class FloatCurve extends FloatKeyframe {

    public FloatCurve(float[] times, float[] values) {
        super(times, values);
    }

    public float getAngle(float time) {
        int i = 1;
        while (i < times.length - 1 && times[i] < time) {
            i++;
        }
        return (float) Math.toDegrees(Math.atan2(values[i] - values[i - 1], times[i] - times[i - 1]));
    }
}
