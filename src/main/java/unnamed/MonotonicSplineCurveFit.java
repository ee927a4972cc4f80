/*
 * Samples a curve through given points by straight-line interpolation between neighbouring time
 * points, one column of values per dimension. Times must be ascending with one row of values per
 * time; queries before the first or after the last time return the end rows, and slopes are the
 * constant slope of the segment holding x. The arrays are kept by reference, so later changes by
 * the caller alter the results.
 */
package unnamed;

public class MonotonicSplineCurveFit extends CurveSampler {

  public double[] times;
  public double[][] values;

  /**
   * An empty values array makes reading values[0].length throw here.
   */
  public MonotonicSplineCurveFit(double[] times, double[][] values) {
    int length = times.length;
    int dimensions = values[0].length;
    this.times = times;
    this.values = values;

    if (dimensions > 2) {
      double lastX = 0;
      double lastY = 0;
      for (int k = 0; k < times.length; k++) {
        double xp = values[k][0];
        double yp = values[k][0];
        if (k > 0) {
          Math.hypot(xp - lastX, yp - lastY);
        }
        lastX = xp;
        lastY = yp;
      }
    }
  }

  @Override
  public double getValue(double x, int j) {
    int length = times.length;

    if (x <= times[0]) {
      return values[0][j];
    }
    if (x >= times[length - 1]) {
      return values[length - 1][j];
    }
    // Finds the first segment whose right end is past x; example: times {0, 10}, values {{0},
    // {100}}, x = 2.5 gives t = 0.25 and 25.
    for (int i = 0; i < length - 1; i++) {
      if (x == times[i]) {
        return values[i][j]; // exact
      }
      if (x < times[i + 1]) {
        double h = times[i + 1] - times[i];
        double t = (x - times[i]) / h;
        return values[i][j] * (1 - t) + values[i + 1][j] * t;
      }
    }
    // Reached only when no branch matched, such as for a NaN x.
    return 0;
  }

  @Override
  public void getPosArray(double x, double[] out) {
      int length = times.length;
      int len = values[0].length;

      if (x <= times[0]) {
          for (int i = 0; i < len; i++) {
              out[i] = values[0][i];
          }
          return;
      }
      if (x >= times[length - 1]) {
          for (int i = 0; i < len; i++) {
              out[i] = values[length - 1][i];
          }
          return;
      }
      for (int i = 0; i < length - 1; i++) {
          // With ascending times an exact hit also meets the next test, where t is 0, so out ends
          // up holding the same row.
          if (x == times[i]) {
              for (int k = 0; k < len; k++) {
                  out[k] = values[i][k]; // exact
              }
          }
          if (x < times[i + 1]) {
              double h = times[i + 1] - times[i];
              double t = (x - times[i]) / h;
              for (int k = 0; k < len; k++) {
                  out[k] = (1 - t) * values[i][k] + values[i + 1][k] * t;
              }
              return;
          }
      }
  }

  @Override
  public void getPosFloat(double x, float[] out) {
      int length = times.length;
      int len = values[0].length;

      if (x <= times[0]) {
          for (int i = 0; i < len; i++) {
              out[i] = (float) values[0][i];
          }
          return;
      }
      if (x >= times[length - 1]) {
          for (int i = 0; i < len; i++) {
              out[i] = (float) values[length - 1][i];
          }
          return;
      }
      for (int i = 0; i < length - 1; i++) {
          if (x == times[i]) {
              for (int k = 0; k < len; k++) {
                  out[k] = (float) values[i][k]; // exact
              }
          }
          if (x < times[i + 1]) {
              double h = times[i + 1] - times[i];
              double t = (x - times[i]) / h;
              for (int k = 0; k < len; k++) {
                  out[k] = (float) ((1 - t) * values[i][k] + values[i + 1][k] * t);
              }
              return;
          }
      }
  }

  @Override
  public double getSlope(double x, int j) {
    int length = times.length;

    // x is clamped to the time range, so outside it the end segment's slope is returned.
    if (x < times[0]) {
      x = times[0];
    }
    else if (x >= times[length - 1]) {
      x = times[length - 1];
    }
    for (int i = 0; i < length - 1; i++) {
      // A knot belongs to the segment on its left: times {0, 10, 20}, values {{0}, {100}, {100}}
      // give slope 10 at x = 10 and 0 just after.
      if (x <= times[i + 1]) {
        double h = times[i + 1] - times[i];
        double t = times[i];
        return (values[i + 1][j] - values[i][j]) / h;
      }
    }
    return 0;
  }

  @Override
  public void getSlopeArray(double x, double[] out) {
    int length = times.length;
    int len = values[0].length;

    if (x <= times[0]) {
      x = times[0];
    } else if (x >= times[length - 1]) {
      x = times[length - 1];
    }
    for (int i = 0; i < length - 1; i++) {
      if (x <= times[i + 1]) {
        double h = times[i + 1] - times[i];
        double t = times[i];
        for (int j = 0; j < len; j++) {
          out[j] = (values[i + 1][j] - values[i][j]) / h;
        }
        return;
      }
    }
  }

  @Override
  public double[] getTimePoints() {
    // Returns the stored array itself, not a copy.
    return times;
  }
}
