/*
 * Builds an android.graphics.Path from drawing commands while remembering the current point, the
 * start of the current subpath and the last cubic control point, so relative, vertical and smooth
 * commands resolve to the right coordinates. Every segment-drawing method increments segmentCount
 * and records its kind in lastCommand (0 move, 1 line, 3 cubic); moveTo and close add no segment.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import kotlinx.coroutines.internal.StackTraceRecoveryKt;

public class PathBuilder {
    public int segmentCount = 0;
    public Path path;
    public int lastCommand = 0;
    public float[] points;

    public PathBuilder() {
        this.path = new Path();
        // points[0..1]: last control point, used for smooth curves.
        // points[2..3]: current position, the end of the last path operation.
        // points[4..5]: start of the current subpath, restored on close.
        this.points = new float[6];
    }


    public boolean lastWasCubic() {
        return this.lastCommand == 2 || this.lastCommand == 3;
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.path.cubicTo(x1, y1, x2, y2, x3, y3);
        this.segmentCount++;
        this.lastCommand = 3;
        this.points[0] = x2;
        this.points[1] = y2;
        this.setCurrentPoint(x3, y3);
    }

    public void rCubicTo(float dx1, float dy1, float dx2, float StackTraceRecoveryKt, float dx3, float dy3) {
        this.path.rCubicTo(dx1, dy1, dx2, StackTraceRecoveryKt, dx3, dy3);
        this.segmentCount++;
        this.lastCommand = 3;
        // The control point is stored in absolute form, current point plus its offset, and is
        // taken before the current point moves.
        this.points[0] = this.points[2] + dx2;
        this.points[1] = this.points[3] + StackTraceRecoveryKt;
        this.offsetCurrentPoint(dx3, dy3);
    }

    /**
     * Returns both the current point and the last control point to the subpath start, so a smooth
     * curve right after close reflects about that start point.
     */
    public void close() {
        this.path.close();
        this.points[0] = this.points[4];
        this.points[1] = this.points[5];
        this.points[2] = this.points[4];
        this.points[3] = this.points[5];
    }

    /**
     * Swaps in the given path after rewinding it, which drops its contents; the tracked points,
     * lastCommand and segmentCount are left as they were.
     */
    public void setPath(Path path) {
        if (path != null) {
            this.path = path;
            path.rewind();
        } else {
            throw new IllegalArgumentException("path 不能为 null");
        }
    }

    public void moveTo(float x, float y) {
        this.path.moveTo(x, y);
        this.lastCommand = 0;
        this.points[4] = x;
        this.points[5] = y;
        this.setCurrentPoint(x, y);
    }

    /**
     * Keeps the current x, so the line runs straight up or down.
     */
    public void lineToVertical(float y) {
        this.path.lineTo(this.points[2], y);
        ++this.segmentCount;
        this.lastCommand = 1;
        this.setCurrentPoint(this.points[2], y);
    }

    public void rLineToVertical(float dy) {
        this.path.rLineTo(0.0F, dy);
        ++this.segmentCount;
        this.lastCommand = 1;
        this.offsetCurrentPoint(0.0F, dy);
    }

    public void rLineTo(float dx, float dy) {
        this.path.rLineTo(dx, dy);
        ++this.segmentCount;
        this.lastCommand = 1;
        this.offsetCurrentPoint(dx, dy);
    }

    public final void setCurrentPoint(float x, float y) {
        this.points[2] = x;
        this.points[3] = y;
    }

    public final void offsetCurrentPoint(float dx, float dy) {
        this.points[2] += dx;
        this.points[3] += dy;
    }

    /**
     * Mirrors the last control point through the current point: with current (10,10) and control
     * (6,8) the result is (14,12).
     */
    public final PointF reflectedControlPoint() {
        return new PointF(this.points[2] * 2.0F - this.points[0], this.points[3] * 2.0F - this.points[1]);
    }

    /**
     * The first control point comes from reflectedControlPoint only after a cubic command;
     * otherwise it is the current point itself.
     */
    public void smoothCubicTo(float dx2, float StackTraceRecoveryKt, float dx3, float dy3) {
        PointF c;
        if (this.lastWasCubic()) {
            c = this.reflectedControlPoint();
        } else {
            c = new PointF(this.points[2], this.points[3]);
        }

        this.path.cubicTo(c.x, c.y, dx2, StackTraceRecoveryKt, dx3, dy3);
        ++this.segmentCount;
        this.lastCommand = 3;
        this.points[0] = dx2;
        this.points[1] = StackTraceRecoveryKt;
        this.setCurrentPoint(dx3, dy3);
    }
}
