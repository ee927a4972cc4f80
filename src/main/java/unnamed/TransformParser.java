/*
 * Builds a Lottie AnimatableTransform from one transform JSON value by routing each recognised key
 * to an anchor, position, scale, rotation, opacity, skew or skew angle parser. After reading, each
 * component that is missing or holds one static identity value (zero offset, zero angle, unit
 * scale) is replaced by null, so the transform carries only the parts that change the layer.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;

public class TransformParser {
  /**
   * Listed in the order of parse's cases: anchor, position, scale, "rz" and "r" rotation, opacity,
   * start and end opacity, skew, skew angle; change both together.
   */
  public static final JsonReader.a NAMES = JsonReader.a.a(
      "a", "p", "s", "rz","r", "o", "so", "eo", "sk", "sa");
  public static final JsonReader.a KEYFRAME_NAME = JsonReader.a.a("k");

  public static boolean isZeroPosition(PointKeyframesProvider pointKeyframesProvider) {
    return pointKeyframesProvider == null ||
        (pointKeyframesProvider.isStatic() &&
            pointKeyframesProvider.getKeyframes().get(0).value.equals(0f, 0f));
  }

  /**
   * A PathKeyframeAnimation is never treated as zero, so a path animation survives even when its
   * first point is (0, 0).
   */
  public static boolean isZeroPath(BaseKeyframeAnimation<PointF, PointF> path) {
    return path == null ||
        (!(path instanceof PathKeyframeAnimation) && path.isStatic() &&
            path.getKeyframes().get(0).value.equals(0f, 0f));
  }

  public static boolean isZeroFloat(AnimatableFloatValue position) {
    return position == null ||
        (position.isStatic() &&
            position.getKeyframes().get(0).value == 0f);
  }

  /**
   * Identity scale is (1, 1), not zero.
   */
  public static boolean isOneScale(AnimatableScaleValue position) {
    return position == null ||
        (position.isStatic() &&
            position.getKeyframes().get(0).value.equals(1f, 1f));
  }
  /**
   * parse applies this test to the skew angle; rotation goes through isZeroFloat.
   */
  public static boolean isZeroRotation(AnimatableFloatValue position) {
    return position == null ||
        (position.isStatic() &&
            position.getKeyframes().get(0).value == 0f);
  }
  public static boolean isZeroSkew(AnimatableFloatValue skew) {
    return skew == null ||
        (skew.isStatic() &&
            skew.getKeyframes().get(0).value == 0f);
  }

  public static AnimatableTransform parse(JsonReader reader, LottieComposition composition)
      throws IOException {
    AnimatableFloatValue rotation = null;
    PointKeyframesProvider anchorPoint = null;
    BaseKeyframeAnimation<PointF, PointF> position = null;
    AnimatableScaleValue scale = null;
    AnimatableFloatValue skew = null;
    AnimatableFloatValue startOpacity = null;
    AnimatableFloatValue endOpacity = null;
    AnimatableFloatValue skewAngle = null;
    AnimatableIntegerValue opacity = null;

    // The opening and closing reader calls around the key loop depend on this same flag, so they
    // stay paired.
    boolean hasExpressions = reader.v() == JsonReader.Token.BEGIN_OBJECT;
    if (hasExpressions) {
      reader.d();
    }

    while (reader.m()) {
      switch (reader.x(NAMES)) {
        case 0:
          // The anchor sits one level deeper: only its "k" entry is parsed, and other entries
          // reach the default branch and are not stored.
          reader.d();
          while (reader.m()) {
            switch (reader.x(KEYFRAME_NAME)) {
              case 0:
                anchorPoint = AnimatablePathValueParser.parse(reader, composition);
                break;
              default:
                reader.y();
                reader.z();
            }
          }
          reader.g();
          break;
        case 1:
          position = AnimatablePathValueParser.parseSplitPosition(reader, composition);
          break;
        case 2:
          scale = AnimatableValueParser.parseScale(reader, composition);
          break;
        case 3:
          // No break: "rz" logs a warning, then falls through and is parsed like "r", so whichever
          // of the two comes last wins.
          composition.addWarning("Lottie doesn't support 3D layers.");
        case 4:
          rotation = AnimatableValueParser.parseFloat(reader, composition, false);
          // An empty list gets one constant 0 keyframe from frame 0 to the composition's end
          // frame, and a null first value is replaced the same way, so get(0) holds a value.
          if (rotation.getKeyframes().isEmpty()) {
            rotation.getKeyframes()
                .add(new Keyframe(composition, 0f,
                    0f, null, 0f,
                    composition.getEndFrame()));
          } else if (rotation.getKeyframes().get(0).value == null) {
            rotation.getKeyframes().set(0,
                new Keyframe<>(composition,
                    0f, 0f,
                    null, 0f,
                    composition.getEndFrame()));
          }
          break;
        case 5:
          opacity = AnimatableValueParser.parseInteger(reader, composition);
          break;
        case 6:
          startOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 7:
          endOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 8:
          skew = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 9:
          skewAngle = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        default:
          reader.y();
          reader.z();
      }
    }

    if (hasExpressions) {
      reader.g();
    }

    // Example: a static [0, 0] anchor and a static (1, 1) scale both become null here.
    if (isZeroPosition(anchorPoint)) {
      anchorPoint = null;
    }
    if (isZeroPath(position)) {
      position = null;
    }
    if (isZeroFloat(rotation)) {
      rotation = null;
    }
    if (isOneScale(scale)) {
      scale = null;
    }
    if (isZeroSkew(skew)) {
      skew = null;
    }
    if (isZeroRotation(skewAngle)) {
      skewAngle = null;
    }
    // Opacity and start and end opacity pass through as parsed, with no identity check.
    return new AnimatableTransform(anchorPoint, position, scale, rotation, opacity, startOpacity,
        endOpacity, skew, skewAngle);
  }



}
