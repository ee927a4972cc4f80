/*
 * Timer step of a fling on a WheelView. Each run moves the wheel by a tenth of the remaining
 * velocity and lowers velocity by the same amount. It stops at a velocity of 1 or less, or at
 * either end of a non-looping wheel.
 */
package unnamed;

import com.wellatra.saas.picker.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {
    public int velocity;
    public int step;

    public final WheelView wheel;
    public int initialVelocity;

    public WheelScrollTask(WheelView wheel, int initialVelocity) {
        this.wheel = wheel;
        this.initialVelocity = initialVelocity;
        // Integer.MAX_VALUE means not yet started; the first run loads initialVelocity.
        velocity = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run()
    {
        if (velocity == Integer.MAX_VALUE) {
            velocity = initialVelocity;
        }

        // Truncates toward zero with at least 1 in the velocity's direction: 25 gives 2, -25 gives
        // -2, 9 gives 1.
        step = (int)(velocity * 0.1F);
        if (step == 0) {
            if (velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        if (Math.abs(velocity) <= 1) {
            wheel.cancelFuture();
            wheel.getHandler().sendEmptyMessage(3000);
            return;
        }
        wheel.setTotalScrollY(wheel.getTotalScrollY() + step);


        if (!wheel.isLoop()) {
            float itemHeight = wheel.getItemHeight();

            float top = -wheel.getInitPosition() * itemHeight;

            float bottom = (wheel.getItemsCount() - 1 - wheel
                    .getInitPosition()) * itemHeight;
            if ((wheel.getTotalScrollY() <= top) || (wheel.getTotalScrollY() >= bottom)) {

                // Undoes the crossing step; init position 2, item height 40 and five items give
                // limits -80 and 80.
                wheel.setTotalScrollY(wheel.getTotalScrollY() - step);

                wheel.cancelFuture();
                wheel.getHandler().sendEmptyMessage(3000);
                return;
            }
        }

        wheel.getHandler().sendEmptyMessage(1000);
        velocity -= step;
    }
}
