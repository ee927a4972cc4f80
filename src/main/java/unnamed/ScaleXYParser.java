/*
 * Reads two scale percentages, either bare or wrapped in an array, uses only the first two values
 * and turns them into factors.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.value.ScaleXY;

public class ScaleXYParser implements ValueParser<ScaleXY> {
  public static final ScaleXYParser INSTANCE = new ScaleXYParser();

  @Override public ScaleXY parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.v() == JsonReader.Token.BEGIN_ARRAY;

    if (isArray) {
      reader.c();
    }

    float sx = (float) reader.o();
    float sy = (float) reader.o();

    while (reader.m()) {
      reader.z();
    }

    if (isArray) {
      reader.e();
    }

    // Example: [50, 200] with scale 1 gives (0.5, 2.0).
    return new ScaleXY((sx / 100) * scale, (sy / 100) * scale);
  }
}
