/*
 * GIF image view that the user drags up and down and that reports a tap as a click. ACTION_DOWN
 * records the bounds and touch point. Each ACTION_MOVE shifts the view vertically, clamped between
 * a top margin and a bottom margin of the screen. On ACTION_UP the DragClickListener is called
 * when the bottom edge moved less than 20 pixels.
 */
package com.wellatra.base.widget.floatingwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import pl.droidsonroids.gif.GifImageView;

import unnamed.DensityUtils;

public class DragView extends GifImageView {
    public Context context;

    public int lastX, lastY;
    public int startLeft, startRight, startTop, startBottom;

    public DragView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startLeft = getLeft();
                startRight = getRight();
                startTop = getTop();
                startBottom = getBottom();
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // getY is relative to the view, and the view moves with the finger, so comparing
                // with the unchanged lastY gives the step since the last layout.
                int dy = y - lastY;
                // Keeps the top at least 70 dp below the screen top: at density 1, top 80 and dy
                // -30 becomes dy -10.
                if (getTop() + dy < DensityUtils.dp2px(context, 70)) {
                    dy = DensityUtils.dp2px(context, 70) - getTop();
                }
                // Same clamp at the bottom: the bottom edge may not pass the screen height minus
                // 75 dp.
                if (getBottom() + dy > DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 75)) {
                    dy = DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 75) - getBottom();
                }
                // Only the vertical position changes; left and right stay where they are.
                layout(getLeft() + 0, getTop() + dy, getRight() + 0, getBottom() + dy);
                break;
            case MotionEvent.ACTION_UP:
                Log.e("DragView", "-----------ACTION_UP------------->" + getBottom());

                // barely moved: treat the gesture as a click
                if (Math.abs(getBottom() - startBottom) < 20) {
                    if (listener2 != null) {
                        listener2.onDragViewClick();
                    }
                }
                break;
        }

        // Every event is consumed, so touches on this view are not passed on to its parent.
        return true;

    }

    /**
     * Receives the click detected on ACTION_UP; when null, taps are ignored.
     */
    public DragClickListener listener2;

    public void setListener2(DragClickListener listener2) {
        this.listener2 = listener2;
    }

    public interface DragClickListener {
        void onDragViewClick();
    }

}
