/*
 * Every touch goes to a ScaleGestureDetector. Each step's factor is clamped, multiplied into
 * scale, and queued in zoom around the focus point. applyZoom then folds zoom into the image
 * matrix, or falls back to FIT_CENTER at 1x.
 */
package com.wellatra.components.uploader.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The preview's image: fitted to the view, zoomed by pinching (1x to 4x, around the fingers).
 * A plain tap still reaches its click listener.
 */
public class PinchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The factor is clamped so scale stays within 1 to 4: at scale 3 a gesture factor
                // of 2 becomes min(2, 4/3), about 1.33, giving 4.
                float factor = Math.max(1f / scale, Math.min(d.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                zoom.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                if (scale == 1f) {
                    zoom.reset();
                }
                applyZoom();
                return true;
            }
        });
    }

    private void applyZoom() {
        if (scale == 1f) {
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        // zoom holds only the change since the last apply, so it is reset after being
        // concatenated. On the first step the copied matrix is the fit-center one, which keeps the
        // image in place.
        Matrix m = new Matrix(getImageMatrix());
        m.postConcat(zoom);
        zoom.reset();
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(m);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Touches are consumed while scaling or with several fingers, so a pinch never fires a
        // click, while single-finger events reach super.
        return detector.isInProgress() || event.getPointerCount() > 1 || super.onTouchEvent(event);
    }
}
