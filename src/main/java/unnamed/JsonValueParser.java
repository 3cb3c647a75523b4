/*
 * Contract for reading one value of type T from a JsonReader, using a scale factor supplied by the
 * caller.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public interface JsonValueParser<T> {
  T parse(JsonReader reader, float scale);
}
