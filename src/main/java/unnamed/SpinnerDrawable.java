/*
 * Draws a twelve-spoke loading spinner and animates it in fixed steps. A looping ValueAnimator
 * calls onAnimationUpdate, which snaps the animated value to a multiple of 30 into angle and
 * invalidates; draw then rotates the canvas by angle and paints the spokes with rising alpha. The
 * spoke path is cached and rebuilt only when the bound size changes. Motion starts with start;
 * stop detaches the listeners and cancels.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends BaseDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int lastWidth = 0;
    public int lastHeight = 0;
    public ValueAnimator animator;
    public int angle = 0;
    public Path spokePath = new Path();

    public SpinnerDrawable() {
        // 30 to 3600 is ten turns in 10 s, about 84 ms per 30-degree step; 3600 is a whole turn,
        // so restarting at 30 is one step on.
        animator = ValueAnimator.ofInt(30, 3600).setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = this.getBounds();
        int w = bounds.width();
        int h = bounds.height();
        // Spoke half-thickness, at least 1 px; a 200 px wide bound gives 10.
        int cirRadius = Math.max(1, w / 20);

        if (lastWidth != w || lastHeight != h) {
            spokePath.reset();
            // One spoke is a capsule from w-5r to w-r along the horizontal centre line; the later
            // rotations fan it out.
            spokePath.addCircle(w - cirRadius, h / 2, cirRadius, Path.Direction.CW);
            spokePath.addRect(w - cirRadius * 5, h / 2 - cirRadius, w - cirRadius, h / 2 + cirRadius, Path.Direction.CW);
            spokePath.addCircle(w - cirRadius * 5, h / 2, cirRadius, Path.Direction.CW);
            lastWidth = w;
            lastHeight = h;
        }

        canvas.save();
        canvas.rotate(angle, w / 2, h / 2);
        for (int i = 0; i < 12; i++) {
            // Alpha rises with i: i=0 gives 85, i=5 gives 170.
            paint.setAlpha((i + 5) * 0xff / 15);
            // Rotating before drawing puts the first spoke at angle+30.
            canvas.rotate(30, w / 2, h / 2);
            canvas.drawPath(spokePath, paint);
        }
        canvas.restore();
    }

    @Override
    public void start() {
        // The running check stops the update listener being added twice.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the value down to a multiple of 30, e.g. 1000 becomes 990.
        angle = (int) animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }
}
