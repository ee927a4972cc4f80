/*
 * Reads one stroke object from a Lottie animation's JSON into a ShapeStroke. Known keys are
 * matched by their index in STROKE_KEYS, animated values are parsed through AnimatableValueParser
 * against the composition, and unlisted keys are skipped. Absent fields stay null, 0 or false,
 * except opacity, which gets a default.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;

public class ShapeStrokeParser {
    public static JsonReader.Options STROKE_KEYS = JsonReader.Options.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
    public static final JsonReader.Options DASH_KEYS = JsonReader.Options.of("n", "v");

    public static ShapeStroke parseStroke(JsonReader reader, CompositionContext composition) throws IOException {
        String name = null;
        FloatAnimationValue offset = null;
        List<FloatAnimationValue> lineDashPattern = new ArrayList<>();
        AnimatableColorValue color = null;
        FloatAnimationValue width = null;
        ShapeStroke.LineCapType capType = null;
        ShapeStroke.LineJoinType joinType = null;
        float miterLimit = 0f;
        AnimatableIntegerValue opacity = null;
        boolean hidden = false;
        // The method neither begins nor ends the stroke object, so the caller must already have
        // entered it and must close it afterwards.
        while (reader.hasNext()) {
            // selectName returns the key's position in STROKE_KEYS, so the case numbers follow
            // that list: 0 is "nm", 1 is "c", and so on up to 8 for "d".
            switch (reader.selectName(STROKE_KEYS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = AnimatableValueParser.parseColor(reader, composition);
                    break;
                case 2:
                    width = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 3:
                    opacity = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 4:
                    // Cap and join values are 1-based, so 1 maps to the first enum constant; 0, or
                    // a number above the constant count, throws.
                    capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case 5:
                    joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case 6:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                case 8:
                    // "d" holds an array of {n, v} objects. An n of "o" sets the dash offset. An n
                    // of "d" or "g" appends v to the pattern in array order and flags the
                    // composition as dashed. Other n values are dropped.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        String n = null;
                        FloatAnimationValue val = null;
                        while (reader.hasNext()) {
                            switch (reader.selectName(DASH_KEYS)) {
                                case 0:
                                    n = reader.nextString();
                                    break;
                                case 1:
                                    val = AnimatableValueParser.parseFloat(reader, composition);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        switch (n) {
                            case "o":
                                offset = val;
                                break;
                            case "d":
                            case "g":
                                composition.setHasDashPattern(true);
                                lineDashPattern.add(val);
                                break;
                        }
                    }
                    reader.endArray();
                    if (lineDashPattern.size() == 1) {
                        // A single dash value is used for both the dash and the gap.
                        lineDashPattern.add(lineDashPattern.get(0));
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }

        if (opacity == null) {
            // Default to full opacity.
            opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100)));
        }

        return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType, miterLimit, hidden);
    }
}
