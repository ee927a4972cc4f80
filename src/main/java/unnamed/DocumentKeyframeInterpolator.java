package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentKeyframeInterpolator extends li<DocumentData> {
  public DocumentKeyframeInterpolator(List<pm<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override
  public DocumentData i(pm<DocumentData> keyframe, float keyframeProgress) {
    // The end value is used only at exactly 1 and when present; any other progress keeps the start
    // value.
    if (keyframeProgress == 1f && keyframe.c != null) {
      return keyframe.c;
    }
    // Otherwise return the start value.
    return keyframe.b;

  }
}
