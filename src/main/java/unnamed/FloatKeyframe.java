package unnamed;

/**
 * A value over time given by keyframes (times ascending): between two keyframes the value runs
 * linearly, before the first and after the last it holds (Transform's translation and scale).
 */
public class FloatKeyframe {

    public final float[] times;
    public final float[] values;

    public FloatKeyframe(float[] times, float[] values) {
        this.times = times;
        this.values = values;
    }

    public float getValue(float time) {
        int last = times.length - 1;
        if (time <= times[0]) {
            return values[0];
        }
        if (time >= times[last]) {
            return values[last];
        }
        int i = 1;
        while (times[i] < time) {
            i++;
        }
        float fraction = (time - times[i - 1]) / (times[i] - times[i - 1]);
        return values[i - 1] + (values[i] - values[i - 1]) * fraction;
    }
}
