/*
 * Runs once per timer tick to move the wheel by a decaying fling velocity, posting message 1000 to
 * the wheel's handler after each step and 2000 once the fling ends.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * Handler task to process smooth scrolling changing state
 * when the user finishes scrolling and flings
 */
public final class WheelFlingTask extends TimerTask {

    public final WheelView wheelView;
    public final float initialVelocity;
    public float velocity;

    public WheelFlingTask(final WheelView wheelView, final float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        // Integer.MAX_VALUE marks the velocity as not yet set; the first run replaces it.
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            // Magnitude is capped at 2000, keeping the sign.
            velocity = Math.abs(initialVelocity) > 2000 ? (initialVelocity > 0 ? 2000F : -2000F) : initialVelocity;
        }
        if (Math.abs(velocity) >= 0F && Math.abs(velocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // Each tick moves velocity/100 pixels, truncated; from 2000 that is 20 px, and below 100
        // it is 0.
        int i = (int) (velocity / 100F);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - i);

        if (!wheelView.getViewOptions().loop) {
            float itemHeight = wheelView.getItemHeight();
            float top = -wheelView.getInitPosition() * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // Near an end, within a quarter item, the limit becomes the position before this step.
            if (wheelView.getTotalScrollY() - itemHeight * 0.25d < top) {
                top = wheelView.getTotalScrollY() + i;
            } else if (wheelView.getTotalScrollY() + itemHeight * 0.25d > bottom) {
                bottom = wheelView.getTotalScrollY() + i;
            }
            if (wheelView.getTotalScrollY() <= top) {
                // Pinned to the limit with a velocity of 40 or -40, which the decay below cuts to
                // 20 or -20, so the next tick stops.
                velocity = 40F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                velocity = -40F;
            }
        }

        // Moves velocity 20 toward zero each tick: 2000 falls to 20 after 99 ticks.
        if (velocity < 0F) {
            velocity = velocity + 20F;
        } else {
            velocity = velocity - 20F;
        }

        wheelView.getHandler().sendEmptyMessage(1000);
    }

}
