/*
 * Holds float keyframes, or the single value 0f passed to the base by the no-argument constructor,
 * and builds a FloatKeyframeAnimation over them on request.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

public class FloatAnimationValue extends BaseAnimation<Float, Float> {

    public FloatAnimationValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public FloatAnimationValue() {
        super(0f);
    }

    @Override
    public KeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
