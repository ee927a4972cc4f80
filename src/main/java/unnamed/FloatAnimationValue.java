package unnamed;

import java.util.List;

public class FloatAnimationValue extends BaseAnimation<Float, Float> {

    public FloatAnimationValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    /**
     * With no keyframes the animation holds a constant 0f.
     */
    public FloatAnimationValue() {
        super(0f);
    }

    @Override
    public KeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
