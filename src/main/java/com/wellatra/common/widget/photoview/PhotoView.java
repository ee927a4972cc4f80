/*
 * Shows one image fitted and centred, and turns touches into pinch zoom, single tap and long
 * press. Each touch event goes first to a ScaleGestureDetector, which multiplies the shared scale
 * field and applies it to the view itself. The event then goes to a GestureDetector that reports
 * taps and long presses. A tap goes to the OnViewTapListener when one is set, otherwise it becomes
 * an ordinary click.
 */
package com.wellatra.common.widget.photoview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import unnamed.PhotoViewTapHelper;

/**
 * 看大图的控件：居中显示，双指缩放（1~3 倍），单击回调 OnViewTapListener
 */
public class PhotoView extends AppCompatImageView {

    public PhotoViewTapHelper.OnViewTapListener tapListener;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    /**
     * Current zoom, kept between 1 and 3 by onScale; 1 is the unscaled view.
     */
    public float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down makes onTouchEvent return true, so the view keeps receiving
                // the rest of the gesture and taps can be detected.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                    return true;
                }
                // Without a tap listener a tap becomes a normal click, so a plain OnClickListener
                // still works.
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: scale 2.5 and factor 1.5 give 3.75, clamped to 3; pinching in while at
                // 1 stays at 1.
                scale = Math.max(1f, Math.min(3f, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void setOnViewTapListener(PhotoViewTapHelper.OnViewTapListener listener) {
        this.tapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event but its return value is ignored; the tap detector
        // decides, with the base class as fallback.
        scaleDetector.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
