/*
 * Runs a float animation from 0 to 1 over the configured duration and passes each frame's fraction
 * to a subclass hook. Each call chooses the forward or the reverse hook. Subclasses decide how the
 * target view and container change; the base class only drives the timing.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class ReversibleAnimator {

    public RelativeLayout container;
    public View target;
    public long duration;

    public ReversibleAnimator(RelativeLayout container, View target, long duration) {
        this.container = container;
        this.target = target;
        this.duration = duration;
    }

    /**
     * A null target skips the animation entirely. The direction flag is captured once, so every
     * frame of a run goes to the same hook.
     */
    public void animate(final boolean reversed) {
        if (target == null) {
            return;
        }

        ValueAnimator animator = ObjectAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (Float) animation.getAnimatedValue();
                if (reversed) {
                    applyReverse(fraction);
                } else {
                    applyForward(fraction);
                }
            }
        });
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * apply the animation normally
     * @param factor 0~1
     */
    public abstract void applyForward(float factor);

    /**
     * apply the animation reversely
     * @param factor 0~1
     */
    public abstract void applyReverse(float factor);

}
