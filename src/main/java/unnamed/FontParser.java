/*
 * Reads one JSON font object into a Font, keeping family, name, style and ascent and skipping any
 * other key with its value.
 */
package unnamed;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public abstract class FontParser {
    /**
     * The index of each name in this list is the case number in parseFont's switch, so reordering
     * the names breaks the mapping.
     */
    public static final JsonReader.Options FIELD_NAMES =
            JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

    public static Font parseFont(JsonReader reader) throws IOException {
        String family = null;
        String name = null;
        String style = null;
        // Absent keys leave the strings null and ascent at 0, and those defaults are passed to
        // Font.
        float ascent = 0f;

        reader.beginObject();
        while(reader.hasNext()) {
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    family = reader.nextString();
                    break;
                case 1:
                    name = reader.nextString();
                    break;
                case 2:
                    style = reader.nextString();
                    break;
                case 3:
                    ascent = (float)reader.nextDouble();
                    break;

                // An unknown key must be skipped along with its value, or the reader would be
                // misplaced for the next hasNext.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        return new Font(family, name, style, ascent);
    }
}
