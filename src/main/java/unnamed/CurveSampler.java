package unnamed;

/**
 * This class wraps the appropriate curve fit to allow for values to be interpolated.
 */
abstract public class CurveSampler {

    /**
     * Returns the same values at every t, with zero slope. The stored time is only reported by
     * getTimePoints.
     */
    public static class ConstantCurve extends CurveSampler {
        public double time;
        public double[] values;

        public ConstantCurve(double time, double[] values) {
            this.time = time;
            this.values = values;
        }

        @Override
        public double getValue(double t, int ind) {
            return values[ind];
        }

        @Override
        public void getPosArray(double t, double[] v) {
            // Copies values.length entries, so v must be at least that long.
            System.arraycopy(values, 0, v, 0, values.length);
        }

        @Override
        public void getPosFloat(double t, float[] v) {
            for (int i = 0; i < values.length; i++) {
                v[i] = (float) values[i];
            }
        }

        @Override
        public double getSlope(double t, int ind) {
            return 0;
        }

        @Override
        public void getSlopeArray(double t, double[] v) {
            for (int i = 0; i < values.length; i++) {
                v[i] = 0;
            }
        }

        @Override
        public double[] getTimePoints() {
            // A new array on each call, so callers may change it freely.
            return new double[]{this.time};
        }
    }

    /**
     * create a sampler for the given control points [time][data dimension]
     * the value of {@code curveType} will control the interpolation;
     * a single time point always gives a constant curve
     * @param curveType type of interpolation to use (0, 2 = constant, other)
     * @param time the time points
     * @param y      the values at the time points
     * @return the sampler
     */
    public static CurveSampler create(int curveType, double[] time, double[][] y) {
        // A single time point cannot be interpolated, so any requested type becomes constant.
        if (time.length == 1) {
            curveType = 2;
        }
        // 2 gives a constant curve, 0 a SplineCurveFit, and any other value, for example 5, a
        // MonotonicSplineCurveFit.
        switch (curveType) {
            case 2:
                // Only the first row of y is used.
                return new ConstantCurve(time[0], y[0]);
            case 0:
                return new SplineCurveFit(time, y);
            default:
                return new MonotonicSplineCurveFit(time, y);
        }
    }

    public static CurveSampler createFromIndices(int[] indices, double[] time, double[][] y) {
        return new IndexedCurveFit(indices, time, y);
    }

    /**
     * Returns the value of the positional curve for a give
     *
     * @param t position in time
     * @param ind index of the dimension
     * @return value at time t on dimension ind
     */
    abstract public double getValue(double t, int ind);

    /**
     * Writes the position at time t into v
     *
     * @param t time where the curve is sampled
     * @param v output array of the curve
     */
    abstract public void getPosArray(double t, double[] v);

    /**
     * writes the position at time t into v as float
     * @param t time where the curve is sampled
     * @param v output array of the curve
     */
    abstract public void getPosFloat(double t, float[] v);

    /**
     * Returns the slope of the PosFunction with given dimension at time t
     *
     * @param t   time where the slope is evaluated
     * @param ind dimension of the space
     * @return dimension of the slope
     */
    abstract public double getSlope(double t, int ind);

    /**
     * Writes the slope at time t for each dimension into v
     *
     * @param t time where the curve is evaluated
     * @param v output array of slopes
     */
    abstract public void getSlopeArray(double t, double[] v);

    /**
     * Returns the time points keyframes passed to the constructor
     *
     * @return the time points
     */
    abstract public double[] getTimePoints();

}
