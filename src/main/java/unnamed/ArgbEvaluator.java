package unnamed;

import android.animation.TypeEvaluator;

/**
 * This evaluator can be used to perform type interpolation between integer
 * values that represent ARGB colors.
 */
public class ArgbEvaluator implements TypeEvaluator {

    /**
     * Returns the color between the start and end colors for the given fraction,
     * interpolating the alpha, red, green and blue channels separately.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue A start value, expressed as an ARGB int.
     * @param endValue   An end value, expressed as an ARGB int.
     * @return The interpolated color as an ARGB int.
     */
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        int startA = (startInt >> 24) & 0xff;
        int startR = (startInt >> 16) & 0xff;
        int startG = (startInt >> 8) & 0xff;
        int startB = startInt & 0xff;

        int endInt = (Integer) endValue;
        int endA = (endInt >> 24) & 0xff;
        int endR = (endInt >> 16) & 0xff;
        int endG = (endInt >> 8) & 0xff;
        int endB = endInt & 0xff;

        // Each channel is interpolated linearly and truncated toward zero. At 0.5 from 0xFF000000
        // to 0xFFFFFFFF, each color channel is 0+(int)127.5=127, giving 0xFF7F7F7F. The & 0xff
        // masks keep alpha's sign bits out of the other channels.
        return (startA + (int) (fraction * (endA - startA))) << 24 |
                (startR + (int) (fraction * (endR - startR))) << 16 |
                (startG + (int) (fraction * (endG - startG))) << 8 |
                (startB + (int) (fraction * (endB - startB)));
    }
}
