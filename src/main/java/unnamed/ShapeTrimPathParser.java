/*
 * Reads one trim-path object from a Lottie JSON stream into a ShapeTrimPath, filling its fields
 * key by key.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.parser.AnimatableValueParser;

public class ShapeTrimPathParser {
  /**
   * Each key's position in this list is its case number in the switch below, so reordering the
   * keys changes which field a value fills.
   */
  public static JsonReader.Options JSON_NAMES =
      JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");

  public static ShapeTrimPath parseTrimPath(JsonReader reader, CompositionContext composition)
      throws IOException {
    String name = null;
    ShapeTrimPath.Type type = null;
    FloatAnimationValue start = null;
    FloatAnimationValue end = null;
    FloatAnimationValue offset = null;
    boolean hidden = false;

    while (reader.m()) {
      // Keys s, e and o become animated float values for start, end and offset; keys not in the
      // list go to the default branch.
      switch (reader.x(JSON_NAMES)) {
        case 0:
          start = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 1:
          end = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 2:
          offset = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 3:
          name = reader.r();
          break;
        case 4:
          type = ShapeTrimPath.Type.forId(reader.p());
          break;
        case 5:
          hidden = reader.n();
          break;
        default:
          reader.z();
      }
    }

    // Keys missing from the JSON leave their fields null, and hidden stays false.
    return new ShapeTrimPath(name, type, start, end, offset, hidden);
  }
}
