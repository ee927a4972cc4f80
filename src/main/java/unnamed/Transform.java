/*
 * Holds translation, per-axis scale, a uniform scale and a rotation in degrees, which setters fill
 * by sampling keyframes or curves at a time. transformPoint adds these as offsets to the point
 * already in pnt. Setters leave a field unchanged when its source is null.
 */
package unnamed;

public class Transform {
    public float translateX;
    public float translateY;
    public float scaleX;
    public float scaleY;

    public float scale;
    public float rotation;

    public void reset() {
        // With all six fields zero, transformPoint leaves pnt unchanged.
        translateX = translateY = scaleX = scaleY = scale = rotation = 0f;
    }

    public void transformPoint(float x, float y, int width, int height, float[] pnt) {
        float xx = pnt[0];
        float yy = pnt[1];

        // Maps 0 to −1, 0.5 to 0 and 1 to 1; for example x 0.75 gives px 0.5, and with scaleX 10
        // the point moves 5 along x.
        float px = 2f * (x - 0.5f);
        float py = 2f * (y - 0.5f);

        xx += translateX;
        yy += translateY;

        xx += (px * scaleX);
        yy += (py * scaleY);

        float radians = (float) Math.toRadians(rotation);
        // The uniform scale is converted from degrees to radians like rotation, so scale 90
        // multiplies the offset by about 1.571.
        float radius = (float) Math.toRadians(scale);
        // At rotation 0 this gives dx = −height·py·radius and dy = width·px·radius.
        float dx = (float)(-width * px * Math.sin(radians) - height * py * Math.cos(radians)) * radius;
        float dy = (float)(width * px * Math.cos(radians) - height * py * Math.sin(radians)) * radius;

        xx += dx;
        yy += dy;

        pnt[0] = xx;
        pnt[1] = yy;
    }

    public void setScaleRotation(FloatCurve scale, float time) {
        if (scale != null) {
            this.scale = scale.getValue(time);
            // Uniform scale and rotation are both taken from one curve at the same time.
            this.rotation = scale.getAngle(time);
        }
    }

    public void setScale(FloatKeyframe keyframes, float time) {
        if (keyframes != null) scale = keyframes.getValue(time);
    }

    public void setScaleXY(FloatKeyframe scaleX, FloatKeyframe scaleY, float time) {
        if (scaleX != null || scaleY != null) {
            if (scaleX != null) this.scaleX = scaleX.getValue(time);
            if (scaleY != null) this.scaleY = scaleY.getValue(time);
        }
    }

    public void setScaleXYFromCurves(FloatCurve x, FloatCurve y, float time) {
        if (x != null) scaleX = x.getValue(time);
        if (y != null) scaleY = y.getValue(time);
    }

    public void setTranslation(FloatKeyframe translationX, FloatKeyframe translationY, float time) {
        if (translationX != null) translateX = translationX.getValue(time);
        if (translationY != null) translateY = translationY.getValue(time);
    }

    public void setTranslationFromCurves(FloatCurve tx, FloatCurve ty, float time) {
        if (tx != null) translateX = tx.getValue(time);
        if (ty != null) translateY = ty.getValue(time);
    }
}
