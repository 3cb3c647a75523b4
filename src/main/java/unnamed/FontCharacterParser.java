/*
 * Reads one font-glyph JSON object into a FontCharacter. Scalar keys fill the character, size,
 * width, style and family, and the shapes array inside the nested data object is parsed entry by
 * entry through ContentModelParser. Unknown keys are skipped along with their values. A key that
 * never appears leaves its default of 0, null or an empty shape list.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class FontCharacterParser {
    /**
     * The case labels in parseFontCharacter are positions in this list, so reordering these names
     * changes which field each case fills.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
    public static final JsonReader.Options SHAPES_NAME = JsonReader.Options.of("shapes");

    public static FontCharacter parseFontCharacter(JsonReader jsonReader, LottieComposition lottieComposition) throws IOException {
        char character = 0;
        String style = null;
        String fontFamily = null;
        double size = 0.0d;
        double width = 0.0d;
        ArrayList shapes = new ArrayList();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    // Only the first character is kept, so "ab" gives 'a'; an empty string throws
                    // StringIndexOutOfBoundsException.
                    character = jsonReader.nextString().charAt(0);
                    break;
                case 1:
                    size = jsonReader.nextDouble();
                    break;
                case 2:
                    width = jsonReader.nextDouble();
                    break;
                case 3:
                    style = jsonReader.nextString();
                    break;
                case 4:
                    fontFamily = jsonReader.nextString();
                    break;
                case 5:
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        // Inside data only shapes is read; any other key is skipped together with
                        // its value.
                        if (jsonReader.selectName(SHAPES_NAME) != 0) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        } else {
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                // Each array element must parse to a ShapeGroup; any other model
                                // type throws ClassCastException here.
                                shapes.add((ShapeGroup) ContentModelParser.parse(jsonReader, lottieComposition));
                            }
                            jsonReader.endArray();
                        }
                    }
                    jsonReader.endObject();
                    break;
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return new FontCharacter(shapes, character, size, width, style, fontFamily);
    }
}
