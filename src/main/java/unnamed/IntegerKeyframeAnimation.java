/*
 * Produces the integer value of a keyframe animation at a given progress, and lets a value
 * callback override the computed result.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class IntegerKeyframeAnimation extends IdentityKeyframeAnimation<Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int getCurrentValue() {
        // Combines the base class's current keyframe with its interpolated progress.
        return getIntValue(currentKeyframe(), interpolatedProgress());
    }

    public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // A callback that returns null falls back to the computed value below.
        if (valueCallback != null) {
            Integer value = valueCallback.resolve(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue,
                    keyframeProgress, linearProgress(), overallProgress());
            if (value != null) {
                return value;
            }
        }

        // Unboxing cannot meet null here because both ends were checked above. Progress is clamped
        // first, so 1.3 reaches lerp as 1 and -0.2 as 0.
        int startValue = keyframe.startValue;
        int endValue = keyframe.endValue;
        return Interpolation.lerp(
                MathBounds.clamp(keyframeProgress, 0f, 1f),
                startValue,
                endValue
        );
    }

    @Override
    public Integer getValue(
            Keyframe<Integer> keyframe, float keyframeProgress) {
        // Boxed form of getIntValue, used by the generic base.
        return getIntValue(keyframe, keyframeProgress);
    }

}
