/*
 * Reads a shape path entry from Lottie JSON into a ShapePath: its name, index, animated shape data
 * and hidden flag. Keys that never appear keep their defaults: null name, index 0, null shape, not
 * hidden.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.content.ShapePath;

public class ShapePathParser {
  public static JsonReader.Options SHAPE_PATH_KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");

  public static ShapePath parse(JsonReader reader, CompositionContext composition) throws IOException {
    String name = null;
    int ind = 0;
    AnimatableShapeValue shape = null;
    boolean hidden = false;

    while (reader.m()) {
      switch (reader.x(SHAPE_PATH_KEYS)) {
        case 0:
          name = reader.r();
          break;
        case 1:
          ind = reader.p();
          break;
        case 2:
          // The shape data may be animated, so it goes through AnimatableValueParser together with
          // the composition.
          shape = AnimatableValueParser.parseShapeData(reader, composition);
          break;
        case 3:
          hidden = reader.n();
          break;
        default:
          // Unrecognised keys take the default branch and do not affect the result.
          reader.z();
      }
    }
    return new ShapePath(name, ind, shape, hidden);
  }
}
