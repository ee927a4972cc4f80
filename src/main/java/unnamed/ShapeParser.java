/*
 * Reads one shape entry from a Lottie animation's JSON. It scans the keys of TYPE_KEYS until a
 * type string is read, then passes the reader to the parser registered for that type code. The
 * result is returned after the closing calls, or null when no type is found or the type is
 * unknown.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.animation.content.ShapeContent;

public class ShapeParser {
  public static JsonReader.Options TYPE_KEYS = JsonReader.Options.of("ty", "d");

  @Nullable
  public static ShapeContent parse(JsonReader reader, CompositionContext composition)
      throws IOException {
    reader.d();

    String type = null;
    // Passed only to EllipseParser. It keeps this default unless case 1 comes up before the type.
    int hd = 2;
    findType:
    while (reader.m()) {
      switch (reader.x(TYPE_KEYS)) {
        case 0:
          type = reader.r();
          // The labelled break ends the scan as soon as the type is read. Fields after it are not
          // read here, and the type parser receives the reader at that point.
          break findType;
        case 1:
          hd = reader.p();
          break;
        default:
          reader.y();
          reader.z();
      }
    }
    if (type == null) {
      // With no type, this returns before the closing calls below.
      return null;
    }

    ShapeContent content = null;
    switch (type) {
      case "gr":
        content = GroupParser.parse(reader, composition);
        break;
      case "st":
        content = ShapeStrokeParser.parseStroke(reader, composition);
        break;
      case "gs":
        content = GradientStrokeParser.parse(reader, composition);
        break;
      case "fl":
        content = ShapeFillParser.parse(reader, composition);
        break;
      case "gf":
        content = GradientFillParser.parse(reader, composition);
        break;
      case "tr":
        content = TransformParser.parse(reader, composition);
        break;
      case "sh":
        content = ShapePathParser.parse(reader, composition);
        break;
      case "el":
        content = EllipseParser.parse(reader, composition, hd);
        break;
      case "rc":
        content = RectangleParser.parse(reader, composition);
        break;
      case "tm":
        content = ShapeTrimPathParser.parseTrimPath(reader, composition);
        break;
      case "sr":
        content = PolystarParser.parse(reader, composition);
        break;
      case "mm":
        content = MergePathsParser.parse(reader);
        // Merge paths are parsed as usual, and a warning is also recorded on the composition.
        composition.addWarning("Animation contains merge paths. Merge paths are only " +
            "supported on KitKat+ and must be manually enabled by calling " +
            "enableMergePathsForKitKatAndAbove().");
        break;
      case "rp":
        content = RepeaterParser.parse(reader, composition);
        break;
      default:
        // An unknown type is only logged. content stays null, and the reader still goes through
        // the closing steps below.
        Logger.warning("Unknown shape type " + type);
    }

    // Runs after every branch, whichever parser ran and whatever it left unread.
    while (reader.m()) {
      reader.z();
    }

    reader.g();

    return content;
  }
}
