package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointFAnimatableValue extends tj<PointF, PointF> {

    public PointFAnimatableValue(List<pm<PointF>> keyframes) {
        super(keyframes);
    }

    /**
     * Each call builds a new pi from a, and nothing is cached.
     */
    @Override
    public gi<PointF, PointF> a() {
        return new pi(a);
    }
}
