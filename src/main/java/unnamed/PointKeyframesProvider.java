package unnamed;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

/**
 * Keyframes of {@link PointF} values; a {@link PointFKeyframeAnimation} is created when the
 * first keyframe is static, a {@link PointPathAnimation} otherwise.
 */
public class PointKeyframesProvider implements KeyframeSource<PointF, PointF> {
  public final List<Keyframe<PointF>> keyframes;

  public PointKeyframesProvider(List<Keyframe<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override
  public BaseAnimation<PointF, PointF> createAnimation() {
    // The first keyframe decides the animation type, so the list must not be empty.
    if (keyframes.get(0).isStatic()) {
      return new PointFKeyframeAnimation(keyframes);
    } else {
      return new PointPathAnimation(keyframes);
    }
  }

  @Override
  public List<Keyframe<PointF>> getKeyframes() {
    return keyframes;
  }

  @Override
  public boolean isStatic() {
    // Static only with exactly one keyframe that is itself static.
    return keyframes.size() == 1 && keyframes.get(0).isStatic();
  }
}
