/*
 * Holds a list of PointF keyframes and builds a PointKeyframeAnimation from them. Keyframe values
 * and animated output are both PointF, so no type conversion happens.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

public class PointFAnimatableValue extends BaseAnimatableValue<PointF, PointF> {

    /**
     * The keyframe list goes unchanged to BaseAnimatableValue.
     */
    public PointFAnimatableValue(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    /**
     * Each call builds a new PointKeyframeAnimation from a, and nothing is cached.
     */
    @Override
    public BaseKeyframeAnimation<PointF, PointF> a() {
        return new PointKeyframeAnimation(a);
    }
}
