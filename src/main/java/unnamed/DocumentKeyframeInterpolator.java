/*
 * A keyframe animation over DocumentData that never blends values: it picks one of the keyframe's
 * stored values depending on whether progress has reached exactly 1.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.KeyframeAnimation;

public class DocumentKeyframeInterpolator extends KeyframeAnimation<DocumentData> {
  public DocumentKeyframeInterpolator(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override
  public DocumentData i(Keyframe<DocumentData> keyframe, float keyframeProgress) {
    // Value c is used only at progress exactly 1f and only when it is non-null. Every other
    // progress value yields b.
    if (keyframeProgress == 1f && keyframe.c != null) {
      return keyframe.c;
    }
    // Otherwise return the start value.
    return keyframe.b;

  }
}
