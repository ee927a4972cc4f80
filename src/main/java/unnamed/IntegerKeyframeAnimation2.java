/*
 * Animates an integer across keyframes. The current value comes from the current keyframe and its
 * interpolated progress, and a value callback may replace the interpolated result.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class IntegerKeyframeAnimation2 extends IdentityKeyframeAnimation<java.lang.Integer> {

  public IntegerKeyframeAnimation2(List<Keyframe<java.lang.Integer>> keyframes) {
    super(keyframes);
  }

  /** @return The value of the animation at the current animation position. */
  public int getCurrentValue() {
    return getValueForKeyframe(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
  }

  public int getValueForKeyframe(Keyframe<java.lang.Integer> keyframe, float keyframeProgress) {
    // Both ends are needed to interpolate, so a keyframe missing either one fails at once.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    // A value callback may supply its own value for this keyframe.
    if (valueCallback != null) {
      java.lang.Integer value =
          (java.lang.Integer) valueCallback.getValueInternal(
              keyframe.startFrame,
              keyframe.endFrame,
              keyframe.startValue,
              keyframe.endValue,
              keyframeProgress,
              getLinearCurrentKeyframeProgress(),
              getProgress());
      // A null from the callback falls back to interpolation.
      if (value != null) {
        return value;
      }
    }
    // Interpolates between the integer ends by progress; for example, start 10, end 20 and
    // progress 0.5 give 15.
    return LerpUtils.lerp(keyframe.getStartValueInt(), keyframe.getEndValueInt(), keyframeProgress);
  }

  /**
   * Boxes the int result for the generic base class.
   */
  @Override
  public java.lang.Integer getValue(Keyframe<java.lang.Integer> keyframe, float keyframeProgress) {
    return getValueForKeyframe(keyframe, keyframeProgress);
  }
}
