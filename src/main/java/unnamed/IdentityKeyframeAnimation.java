/*
 * Keyframe animation base whose keyframe value type and output type are both T. Subclasses supply
 * how values are computed.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public abstract class IdentityKeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {

    public IdentityKeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }

}
