/*
 * Fades a target view between hidden and 90% opaque as a ReversibleAnimator supplies progress
 * values. Forward fades the view out and hides it at the end; reverse shows it and fades it in.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public class FadeAlphaAnimator extends ReversibleAnimator {

    public FadeAlphaAnimator(RelativeLayout maskLayout, View target, long duration) {
        super(maskLayout, target, duration);
    }

    public void reset() {
        if (target == null) return;
        target.setAlpha(0);
    }

    @Override
    public void applyReverse(float value) {
        if (target == null) return;
        if (target.getVisibility() == View.GONE) {
            target.setVisibility(View.VISIBLE);
        }
        target.setAlpha((float) (value * 0.9));
    }

    @Override
    public void applyForward(float value) {
        if (target == null) return;
        // A value of 0.5 gives alpha 0.45; at 1 the alpha is 0 and the view becomes GONE.
        target.setAlpha((float) ((1 - value) * 0.9));
        if (value >= 1 && target.getVisibility() == View.VISIBLE) {
            target.setVisibility(View.GONE);
        }
    }
}
